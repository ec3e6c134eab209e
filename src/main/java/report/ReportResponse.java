package report;


/**
 * The answer to a report.
 */
public final class ReportResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
