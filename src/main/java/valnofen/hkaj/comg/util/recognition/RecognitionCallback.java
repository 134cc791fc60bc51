package valnofen.hkaj.comg.util.recognition;

/**
 * The answer of the recognition service: the JSON of the results, or what went wrong.
 */
public interface RecognitionCallback {
    /**
     * The raw JSON string of the answer; parsing is left to the receiver.
     */
    void onSuccess(String json);

    /**
     * Either the service's error_msg or the generic network text.
     */
    void onError(String message);
}
