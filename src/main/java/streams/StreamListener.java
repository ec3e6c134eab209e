package streams;

import java.util.List;

/** A list that shows the downloads a StreamCollector loads for it. */
public interface StreamListener {
    void submitItems(List items);
}
