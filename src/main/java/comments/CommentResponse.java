package comments;


/**
 * The answer to a new comment.
 */
public final class CommentResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
