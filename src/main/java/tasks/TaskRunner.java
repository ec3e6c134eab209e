package tasks;

/** Runs work handed to it as tasks. */
public final class TaskRunner {

    private TaskRunner() {
    }

    /** One unit of work. */
    public interface Task {
        void run() throws Exception;
    }
}
