/*
 * Wraps every call to the conference server behind one lazily created instance. The constructor
 * builds a Retrofit RestAdapter with a per-request endpoint and a Gson converter, then has
 * Retrofit generate an implementation of the private ConferenceApi interface; each public method
 * only reorders its arguments into that interface. The list calls share one GET route whose last
 * path segment is the Config.Type, so the caller's type argument picks the server resource; the
 * actions post URL-encoded forms, most to that same /api/{type} route. The returned model objects
 * are plain ones built by Gson, not rows held by Realm.
 */
package hu.caltelix.tbarhack.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.model.AuctionItem;
import hu.caltelix.tbarhack.model.Conference;
import hu.caltelix.tbarhack.model.Exhibitor;
import hu.caltelix.tbarhack.model.Expert;
import hu.caltelix.tbarhack.model.Location;
import hu.caltelix.tbarhack.model.Menu;
import hu.caltelix.tbarhack.model.ProfessionalsArena;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.model.ProgramsExpert;
import hu.caltelix.tbarhack.model.Quiz;
import hu.caltelix.tbarhack.model.Room;
import hu.caltelix.tbarhack.model.Section;
import hu.caltelix.tbarhack.model.Sponsor;
import hu.caltelix.tbarhack.model.SponsorType;
import hu.caltelix.tbarhack.rest.resp.BaseResponse;
import hu.caltelix.tbarhack.rest.resp.LoginResponse;
import hu.caltelix.tbarhack.rest.resp.QuizVoteResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Singleton facade of the conference server's REST API. The list calls are synchronous and throw
 * RetrofitError; the actions are asynchronous and answer through their Callback on the main
 * thread.
 */
public class RestApiController {

    /**
     * Set once by getInstance and never cleared, so every caller shares one adapter, one Gson and
     * one endpoint.
     */
    private static RestApiController mInstance = null;

    /**
     * Retrofit's generated implementation of ConferenceApi; every public method forwards to it.
     */
    private ConferenceApi mApi;

    /**
     * The server's calls. Lists are read with GET /api/{type}, actions are posted as forms.
     */
    private interface ConferenceApi {

        /**
         * Retrofit fills {type} with the string form of the Config.Type value and appends the
         * other three as query parameters, e.g. eventId 5, token abc and langId 1 give
         * /api/<type>?event_id=5&token=abc&lang=1.
         */
        @GET("/api/{type}")
        List<Menu> getMenuList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        /**
         * All list methods share this route; only the declared return type differs, and Gson
         * parses the JSON array into that element type. Gson skips unknown names and leaves
         * missing fields at their defaults, so a type that returns other records yields objects of
         * the declared class with mostly default fields.
         */
        @GET("/api/{type}")
        List<Conference> getConferenceList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @GET("/api/{type}")
        List<Room> getRoomList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @GET("/api/{type}")
        List<Section> getSectionList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @GET("/api/{type}")
        List<ProgramsExpert> getProgramsExpertList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @GET("/api/{type}")
        List<Program> getProgramList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @GET("/api/{type}")
        List<Quiz> getQuizList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @GET("/api/{type}")
        List<Sponsor> getSponsorList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @GET("/api/{type}")
        List<SponsorType> getSponsorTypeList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @GET("/api/{type}")
        List<ProfessionalsArena> getProfessionalsArenaList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @GET("/api/{type}")
        List<Location> getLocationList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @GET("/api/{type}")
        List<Expert> getExpertList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @GET("/api/{type}")
        List<Exhibitor> getExhibitorList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @GET("/api/{type}")
        List<AuctionItem> getAuctionItemList(@Path("type") Config.Type type, @Query("event_id") int eventId, @Query("token") String token, @Query("lang") int langId);

        @FormUrlEncoded
        @POST("/api/{type}")
        void rate(@Path("type") Config.Type type, @Field("event_id") int eventId, @Field("token") String token, @Field("program_id") int programId,
                  @Field("device_id") String deviceId, @Field("rating") int rating, Callback<BaseResponse> cb);

        @FormUrlEncoded
        @POST("/api/{type}")
        void question(@Path("type") Config.Type type, @Field("event_id") int eventId, @Field("token") String token, @Field("question") String question,
                      @Field("program_id") int programId, @Field("device_id") String deviceId, Callback<BaseResponse> cb);

        @FormUrlEncoded
        @POST("/api/{type}")
        void answer(@Path("type") Config.Type type, @Field("event_id") int eventId, @Field("token") String token, @Field("question_id") int questionId,
                    @Field("answer_id") int answerId, @Field("device_id") String deviceId, Callback<BaseResponse> cb);

        /**
         * bid is the only form call here that also sends lang.
         */
        @FormUrlEncoded
        @POST("/api/{type}")
        void bid(@Path("type") Config.Type type, @Field("event_id") int eventId, @Field("token") String token, @Field("lang") int langId,
                 @Field("eventuser_id") int eventUserId, @Field("auction_item_id") int auctionItemId, @Field("amount") int amount, Callback<BaseResponse> cb);

        @FormUrlEncoded
        @POST("/api/{type}")
        void registerToken(@Path("type") Config.Type type, @Field("event_id") int eventId, @Field("token") String token, @Field("device_id") String deviceId,
                           @Field("platform") String platform, @Field("push_token") String pushToken, Callback<BaseResponse> cb);

        /**
         * The route is /api/{type}, so this one method serves both booking and cancelling, chosen
         * only by the type passed in; mobileuser_id is sent as a String.
         */
        @FormUrlEncoded
        @POST("/api/{type}")
        void reserve(@Path("type") Config.Type type, @Field("event_id") int eventId, @Field("token") String token, @Field("time_id") int timeId,
                     @Field("mobileuser_id") String mobileuserId, Callback<BaseResponse> cb);

        /**
         * login, register, qrlogin, logout and quizVote use fixed routes, so they take no
         * Config.Type and send no event_id or token.
         */
        @FormUrlEncoded
        @POST("/api/login")
        void login(@Field("email") String email, @Field("password") String password, Callback<LoginResponse> cb);

        @FormUrlEncoded
        @POST("/api/register")
        void register(@Field("email") String email, @Field("password") String password, Callback<BaseResponse> cb);

        @FormUrlEncoded
        @POST("/api/qrlogin")
        void qrlogin(@Field("qrcode") String qrcode, @Field("device_id") String deviceId, @Field("push_token") String pushToken,
                     @Field("platform") String platform, @Field("lang") int langId, Callback<LoginResponse> cb);

        @FormUrlEncoded
        @POST("/api/logout")
        void logout(@Field("eventuser_id") String eventUserId, @Field("device_id") String deviceId, Callback<BaseResponse> cb);

        @FormUrlEncoded
        @POST("/api/quizvote")
        void quizVote(@Field("eventuser_id") String eventUserId, @Field("quiz_id") int quizId, @Field("answer") int answerNumber, Callback<QuizVoteResponse> cb);
    }

    /**
     * Creates the instance on first use; later calls return that same object, so its RestAdapter
     * and Gson are built once.
     */
    public static RestApiController getInstance() {
        if (mInstance == null) {
            mInstance = new RestApiController();
        }
        return mInstance;
    }

    /**
     * The endpoint reads Config.SERVER_URL on every call, so a changed setting takes effect at
     * once. Dates come as "yyyy-MM-dd HH:mm:ss" in local time.
     */
    private RestApiController() {
        // This pattern applies to every Date field in every model class Gson fills here, e.g.
        // Expert.created and Section.updated.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(new Endpoint() {
                    @Override
                    public String getUrl() {
                        return Config.SERVER_URL;
                    }

                    @Override
                    public String getName() {
                        // A label for the endpoint only; requests are built from getUrl.
                        return "conference";
                    }
                })
                .setConverter(new GsonConverter(gson))
                .build();

        // Returns a proxy whose methods turn the ConferenceApi annotations into HTTP requests
        // through the adapter built above.
        mApi = restAdapter.create(ConferenceApi.class);
    }

    /**
     * The public order is eventId, token, type, langId while the interface takes type first;
     * eventId and langId are both ints, so swapping them compiles silently and asks for the wrong
     * event or language.
     */
    public List<Menu> getMenuList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getMenuList(type, eventId, token, langId);
    }

    /**
     * Like the other list calls, this runs the request on the calling thread and blocks until the
     * server answers, so it must not run on Android's main thread.
     */
    public List<Conference> getConferenceList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getConferenceList(type, eventId, token, langId);
    }

    public List<Room> getRoomList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getRoomList(type, eventId, token, langId);
    }

    public List<Section> getSectionList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getSectionList(type, eventId, token, langId);
    }

    public List<ProgramsExpert> getProgramsExpertList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getProgramsExpertList(type, eventId, token, langId);
    }

    public List<Program> getProgramList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getProgramList(type, eventId, token, langId);
    }

    public List<Quiz> getQuizList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getQuizList(type, eventId, token, langId);
    }

    public List<Sponsor> getSponsorList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getSponsorList(type, eventId, token, langId);
    }

    public List<SponsorType> getSponsorTypeList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getSponsorTypeList(type, eventId, token, langId);
    }

    public List<ProfessionalsArena> getProfessionalsArenaList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getProfessionalsArenaList(type, eventId, token, langId);
    }

    public List<Location> getLocationList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getLocationList(type, eventId, token, langId);
    }

    public List<Expert> getExpertList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getExpertList(type, eventId, token, langId);
    }

    public List<Exhibitor> getExhibitorList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getExhibitorList(type, eventId, token, langId);
    }

    public List<AuctionItem> getAuctionItemList(int eventId, String token, Config.Type type, int langId) {
        return mApi.getAuctionItemList(type, eventId, token, langId);
    }

    /**
     * programId and rating are both ints and would swap silently; the wrapper passes them on in
     * the interface's order, type first.
     */
    public void rate(int eventId, String token, Config.Type type, int programId, String deviceId, int rating, Callback<BaseResponse> cb) {
        mApi.rate(type, eventId, token, programId, deviceId, rating, cb);
    }

    public void question(int eventId, String token, Config.Type type, String question, int programId, String deviceId, Callback<BaseResponse> cb) {
        mApi.question(type, eventId, token, question, programId, deviceId, cb);
    }

    /**
     * questionId and answerId are both ints, so their order here must match the caller's; a swap
     * posts a valid-looking answer for the wrong question.
     */
    public void answer(int eventId, String token, Config.Type type, int questionId, int answerId, String deviceId, Callback<BaseResponse> cb) {
        mApi.answer(type, eventId, token, questionId, answerId, deviceId, cb);
    }

    /**
     * Argument order follows the interface apart from the moved type: langId comes before
     * eventUserId, and both are ints.
     */
    public void bid(int eventId, String token, Config.Type type, int langId, int eventUserId, int auctionItemId, int amount, Callback<BaseResponse> cb) {
        mApi.bid(type, eventId, token, langId, eventUserId, auctionItemId, amount, cb);
    }

    /**
     * platform and pushToken are passed through as given; qrlogin also sends the same pair, to
     * /api/qrlogin.
     */
    public void registerToken(int eventId, String token, Config.Type type, String deviceId, String platform, String pushToken, Callback<BaseResponse> cb) {
        mApi.registerToken(type, eventId, token, deviceId, platform, pushToken, cb);
    }

    /**
     * Books a free arena time slot for this mobile user (type reserve), or cancels this user's own
     * booking (type unreserve).
     */
    public void reserve(int eventId, String token, Config.Type type, int timeId, String mobileuserId, Callback<BaseResponse> cb) {
        mApi.reserve(type, eventId, token, timeId, mobileuserId, cb);
    }

    /**
     * Email and password travel as form fields in the body of the POST, not in the URL; the reply
     * is parsed as LoginResponse.
     */
    public void login(String email, String password, Callback<LoginResponse> cb) {
        mApi.login(email, password, cb);
    }

    /**
     * Sends the same two fields as login but parses the reply as a plain BaseResponse.
     */
    public void register(String email, String password, Callback<BaseResponse> cb) {
        mApi.register(email, password, cb);
    }

    /**
     * The callback comes before the language here, as QrLoginFragment passes them.
     */
    public void qrlogin(String qrcode, String deviceId, String pushToken, String platform, Callback<LoginResponse> cb, int langId) {
        // Forwards langId before cb, the order the interface declares.
        mApi.qrlogin(qrcode, deviceId, pushToken, platform, langId, cb);
    }

    /**
     * eventUserId is a String here and in quizVote, while bid sends the same field name as an int.
     */
    public void logout(String eventUserId, String deviceId, Callback<BaseResponse> cb) {
        mApi.logout(eventUserId, deviceId, cb);
    }

    /**
     * answerNumber is posted under the field name answer; the reply is parsed as QuizVoteResponse.
     */
    public void quizVote(String eventUserId, int quizId, int answerNumber, Callback<QuizVoteResponse> cb) {
        mApi.quizVote(eventUserId, quizId, answerNumber, cb);
    }
}
