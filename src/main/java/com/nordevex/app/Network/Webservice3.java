/*
 * Builds the Retrofit client for the app's REST backend and declares its endpoints. getClient3
 * creates one WebServiceInterface on its first call and caches it in a static field, so later
 * callers share the same OkHttp client, Gson settings and base URL. The base URL comes from the
 * backend.url system property and falls back to a fixed host. getRetrofitInstance works
 * separately: each call builds a new bare Retrofit with default timeouts and converter and stores
 * it in the retrofit field. Endpoint methods return Call objects that the caller must execute or
 * enqueue.
 */
package com.nordevex.app.Network;

import com.nordevex.app.POJO2.GetOtp.Valid;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class Webservice3 {
    /**
     * Null until the first getClient3 call, then cached.
     */
    private static WebServiceInterface webApiInterface;
    /**
     * Overwritten by every getRetrofitInstance call; getClient3 does not read it.
     */
    private static Retrofit retrofit;

    public static WebServiceInterface getClient3() {
        if (webApiInterface == null) {
            // Only request lines are logged so that credentials, tokens and OTPs stay out of the log
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
            // Connect, read and write each allow up to ten minutes, far above OkHttp's ten-second
            // defaults, so a stalled call holds its thread that long before failing.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).connectTimeout(10, TimeUnit.MINUTES)
                    .readTimeout(10, TimeUnit.MINUTES).writeTimeout(10, TimeUnit.MINUTES).build();

            // Dates parse in the pattern year-month-day, a literal T, the time and a numeric zone
            // offset such as +0530. Lenient mode lets Gson accept JSON that strict parsing
            // rejects, such as unquoted strings.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .setLenient()
                    .create();

            webApiInterface = new Retrofit.Builder()
                    .baseUrl(System.getProperty("backend.url", "https://www.streaming-service.example"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build()
                    .create(WebServiceInterface.class);
        }
        return webApiInterface;
    }

    static Retrofit getRetrofitInstance() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Unlike getClient3, this sets no timeouts and no custom Gson, so OkHttp's defaults and
        // Gson's default date handling apply.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();

        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "https://www.streaming-service.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return retrofit;

    }

    /**
     * Methods that take a HeaderMap send only the custom headers the caller passes, because no
     * interceptor here adds any of its own.
     */
    public interface WebServiceInterface {

        @GET("api/settings/website_config_settings/")
        Call<com.nordevex.app.POJO2.WebConfi.Root> GetConfig();

        @GET("/api/library/home_page_listings/")
        Call<com.nordevex.app.POJO2.Home.Root> GetHome();

        @GET("/api/library/upcoming/")
        Call<com.nordevex.app.POJO2.Upcoming.Root> GetUpcoming();

        @GET("/api/users/get_user_info/")
        Call<com.nordevex.app.POJO2.GetUserInfo.Root> GetUserInfo(@HeaderMap Map<String, String> headerMap);

        @GET("/api/library/movies/{slug}/")
        Call<com.nordevex.app.POJO2.Movie.Root> GetMovieData(@Path("slug") String slug, @HeaderMap Map<String, String> headerMap);

        @GET("/api/library/home_page_listings/")
        Call<com.nordevex.app.POJO2.Home.Root> GetSearchs();

        @GET("/api/users/google_callback_android/")
        Call<com.nordevex.app.POJO2.UserInfo.Root> GetLoginWithGoogleToken(@Query("token") String token);

        @GET("/api/library/series/{slug}/")
        Call<com.nordevex.app.POJO2.Series.Root> GetSeries(@Path("slug") String slug, @HeaderMap Map<String, String> headerMap);

        @POST("/api/users/register/")
        Call<com.nordevex.app.POJO2.SignUp.Response> PostRegister(@Body com.nordevex.app.POJO2.SignUp.Root root);

        /**
         * Google sign-in, password login and OTP verification all deserialize into the same
         * UserInfo.Root response.
         */
        @POST("/api/users/login/")
        Call<com.nordevex.app.POJO2.UserInfo.Root> PostLogin(@Body com.nordevex.app.POJO2.Login.Root root);

        @POST("/api/users/update_phone/")
        Call<com.nordevex.app.POJO2.UpdatePhone.Response> PostUpdatePhone(@Body com.nordevex.app.POJO2.UpdatePhone.Root root, @HeaderMap Map<String, String> headerMap);

        /**
         * PostUpdateSendOtp shares this send-otp path but adds caller headers and uses a different
         * request type and response type.
         */
        @POST("/api/users/send-otp/")
        Call<Valid> PostSendOtp(@Body com.nordevex.app.POJO2.GetOtp.Root root);

        @POST("/api/users/verify-otp/")
        Call<com.nordevex.app.POJO2.UserInfo.Root> PostVerifyOtp(@Body com.nordevex.app.POJO2.SetOtp.Root root);

        @POST("/api/users/contact_us/")
        Call<com.nordevex.app.POJO2.Contact_us.Message> PostContact_Us(@Body com.nordevex.app.POJO2.Contact_us.Root root);

        /**
         * Several gateway methods share the initiate_payments path, and the method chosen decides
         * which response class Gson fills, so the caller must pick the method whose response shape
         * the server will return for that request.
         */
        @POST("/api/payments/initiate_payments/")
        Call<com.nordevex.app.POJO2.GetwayPost.Razorpay.Root> PostRazorpayData(@HeaderMap Map<String, String> headerMap, @Body com.nordevex.app.POJO2.GetwayPost.Root getwayPost);

        @POST("/api/payments/initiate_payments/")
        Call<com.nordevex.app.POJO2.GetwayPost.Paytm.Root> PostPaytmData(@HeaderMap Map<String, String> headerMap, @Body com.nordevex.app.POJO2.GetwayPost.Root getwayPost);

        @POST("/api/payments/initiate_payments/")
        Call<com.nordevex.app.POJO2.InAPP.Root> PostInApp(@HeaderMap Map<String, String> headerMap, @Body com.nordevex.app.POJO2.GetwayPost.Root getwayPost);

        @POST("/api/payments/googleinapp_payment_handler/")
        Call<com.nordevex.app.POJO2.InAPP.Post.Respons.Root> PostInAppData(@HeaderMap Map<String, String> headerMap, @Body com.nordevex.app.POJO2.InAPP.Post.Root root);

        @POST("/api/payments/initiate_payments/")
        Call<com.nordevex.app.POJO2.SabPaisa.Root> PostSabPaiData(@HeaderMap Map<String, String> headerMap, @Body com.nordevex.app.POJO2.GetwayPost.Root getwayPost);

        @POST("/api/payments/initiate_payments/")
        Call<com.nordevex.app.POJO2.Stripe.Root> PostStripeData(@HeaderMap Map<String, String> headerMap, @Body com.nordevex.app.POJO2.GetwayPost.Root getwayPost);

        @POST("/api/payments/payment_handler/")
        Call<com.nordevex.app.POJO2.GetwayPost.Razorpay.Success.Response.Root> PostPaymentRazorPaySuccess(@Body com.nordevex.app.POJO2.GetwayPost.Razorpay.Success.Root root, @HeaderMap Map<String, String> headerMap);

        @POST("/api/payments/initiate_payments/")
        Call<com.nordevex.app.POJO2.Upi.Root> PostUpi(@HeaderMap Map<String, String> headerMap, @Body com.nordevex.app.POJO2.GetwayPost.Root getwayPost);

        @POST("/api/payments/upi_payment_handler/")
        Call<com.nordevex.app.POJO2.Upi.PostData.upi.Response.Root> PostUpiDataResponseOnSuccess(@HeaderMap Map<String, String> headerMap, @Body com.nordevex.app.POJO2.Upi.PostData.upi.Root root);

        @POST("/api/users/send-otp/")
        Call<com.nordevex.app.POJO2.UpdatePhoneNumber.Update.Root> PostUpdateSendOtp(@Body com.nordevex.app.POJO2.UpdatePhoneNumber.Root root, @HeaderMap Map<String, String> headerMap);

        @GET("/api/users/plans/")
        Call<com.nordevex.app.POJO2.Plan.Root> GetPlan(@HeaderMap Map<String, String> headerMap);

        @GET("/api/library/banner/")
        Call<com.nordevex.app.POJO2.Banner.Root> GetBanner();

        @GET("/api/settings/about_us/")
        Call<com.nordevex.app.POJO2.About.Root> GetAbout();

        @GET("/api/settings/terms_and_conditions/")
        Call<com.nordevex.app.POJO2.terms_and_conditions.Root> GetTerms_Conditions();

        @GET("/api/settings/privacy_policy/")
        Call<com.nordevex.app.POJO2.Privacy_Policy.Root> GetPrivacy();

        @GET("/api/settings/refund_policy/")
        Call<com.nordevex.app.POJO2.RefundPolicy.Root> GetRefundPolicy();
    }
}
