package app.api;

/**
 * Java face of the one HTTP client, {@link app.network.api.RetrofitClient}: it holds no
 * OkHttp/Retrofit setup of its own and only hands out the ApiService that the Kotlin object
 * creates.
 */
public final class RetrofitClient {

    private static volatile ApiService apiService;

    private RetrofitClient() {
    }

    /**
     * Created once, on first use; Retrofit services are thread-safe, so every caller shares it.
     */
    public static ApiService getApiService() {
        ApiService service = apiService;
        if (service == null) {
            synchronized (RetrofitClient.class) {
                service = apiService;
                if (service == null) {
                    service = app.network.api.RetrofitClient.INSTANCE.createService(ApiService.class);
                    apiService = service;
                }
            }
        }
        return service;
    }
}
