package tasks;

/** An action run as one step of a task. */
public interface TaskAction {
    void run() throws Exception;
}
