package ads;


/**
 * The ads answer of the backend.
 */
public final class AdStatus {

    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
