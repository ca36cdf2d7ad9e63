package app.api;

/**
 * Web addresses opened outside ApiService. They live on the app's API host, the one
 * {@link app.network.api.RetrofitClient} picked from debug_type, so a test build opens the test
 * host's pages. The paths are placeholders: the code names only what each page is for.
 */
public final class ApiEndpoints {

    private static final String HOST = app.network.api.RetrofitClient.INSTANCE.getBaseUrl();

    /**
     * Returns a mini-program QR code image for the "scene" and "page" query parameters.
     */
    public static final String MiniUnlimitQrUrl = HOST + "/api/mini_unlimit_qr";

    /**
     * H5 page about a doctor; callers append "?param=...".
     */
    public static final String H5DoctorIntroUrl = HOST + "/app/doctor_intro";

    /**
     * H5 page where the user opens a membership.
     */
    public static final String H5SelfOpenMemberUrl = HOST + "/app/self_open_member";

    /**
     * H5 page listing the member privileges.
     */
    public static final String H5InterestsUrl = HOST + "/app/interests";

    /**
     * H5 page with the member questions and answers.
     */
    public static final String H5ProblemUrl = HOST + "/app/problem";

    private ApiEndpoints() {
    }
}
