package valnofen.hkaj.comg.entity;

/**
 * The encyclopedia text of a recognition result ("baike_info" in the service's JSON).
 */
public final class BaikeInfo {
    /**
     * Starts empty, so a result without a description gives empty text.
     */
    private String description = "";

    public final String getDescription() {
        return description;
    }
}
