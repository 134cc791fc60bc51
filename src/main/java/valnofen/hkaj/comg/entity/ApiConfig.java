package valnofen.hkaj.comg.entity;

public class ApiConfig {
    /**
     * Endpoint paths below are relative and are joined onto this base.
     */
    public final static String baseUrl = "http://advert.example/m/";
    public final static String queryConfigByKey = "api/queryConfigByKey";
    public final static String getPolicyInfo = "api/getPolicyInfo";
    /**
     * The image recognition service, a full address of its own.
     */
    public final static String recognitionUrl = "http://recognition.example/api/recognize";
}
