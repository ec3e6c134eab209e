/*
 * Declares the backend's HTTP routes as a Retrofit interface, so each abstract method becomes one
 * request whose path, query and form fields come from its annotations. Paged lists return Call,
 * which callers such as MediaPageDataSource enqueue and answer through callbacks, while many
 * lookups and actions return RxJava Observable streams that send their request on subscription.
 * Many routes end in a {code} segment, which MediaPageDataSource fills from the user's settings
 * code. Default methods add no routes of their own: they rename or adapt existing methods, and
 * several routes are declared twice with different response types.
 */
package network;

import ads.AdStatus;

import io.reactivex.Observable;

import credits.CastMember;
import credits.Credits;

import comments.CommentResponse;

import config.AppSettings;

import content.SourceList;

import download.DownloadItem;

import episodes.Episode;
import episodes.SeasonsPage;
import episodes.TypedMediaPage;

import external.CreditsResponse;

import genres.CategoryList;
import genres.MediaPage;

import java.util.List;

import media.MediaItem3;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import upcoming.UpcomingShow;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 *The `ApiService` interface specifies the API endpoints.
 */
public interface ApiService { 
    /**
     * A form-encoded POST, so the three arguments travel in the body as device_id, payment_id and
     * workflow_guid, and nothing is sent until the Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("confirmPayment")
    Observable<account.SubscriptionCode> confirmPayment(@Field("device_id") String deviceId,
            @Field("payment_id") String paymentId, @Field("workflow_guid") String workflowGuid);

    /**
     * The first parameter goes out as pack_id and name as pack_name; as a Call, the request runs
     * only once it is executed or enqueued.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<account.SubscriptionCode> updatePaypalSubscription
            (@Field("pack_id") String pmId,
             @Field("transaction_id") String transactionId,
             @Field("pack_name") String name,
             @Field("pack_duration") String duration,
             @Field("type") String type);

    /**
     * Takes no parameters, so any identification of the user has to come from headers added
     * outside this interface.
     */
    @GET("cancelSubscriptionPaypal")
    Observable<account.SubscriptionCode> cancelPaypalSubscription();

    /**
     * Retrofit replaces {code} with the URL-encoded argument, so code X1 requests plans/plans/X1.
     */
    @GET("plans/plans/{code}")
    Observable<content.SourceList> getPlans(@Path("code") String code);

    @GET("installs/store")
    Observable<AppSettings> getInstallStore();

    @POST("email/resend")
    Call<account.SubscriptionCode> resendEmail();

    /**
     * Sends the same request as resendEmail, a POST to email/resend with no body fields, under a
     * second name.
     */
    @POST("email/resend")
    Call<account.SubscriptionCode> sendConfirmationMail();

    @GET("upcoming/latest/{code}")
    Observable<content.SourceList> getUpcomingLatest(@Path("code") String code);

    /**
     * Two path values, filled in order: the int id is written in decimal, then the code.
     */
    @GET("upcoming/show/{id}/{code}")
    Observable<UpcomingShow> getUpcomingShow(@Path("id") int id, @Path("code") String code);

    @GET("settings/{code}")
    Observable<AppSettings> getSettings(@Path("code") String code);

    // Authentication
    @GET("user")
    Observable<account.SubscriptionCode> getUser();

    /** The signed-in user's details under the name the logout of the profile panel calls. */
    default Observable<account.SubscriptionCode> fetchDetails() {
        // Each call returns a new Observable from getUser, and each subscription sends its own GET
        // user request.
        return getUser();
    }

    /** Removes a title from the signed-in user's favorites (the favorites list's remove). */
    default Observable<db.WatchlistResult> removeFavorite(String id) {
        // Always goes through the movie favorites route, so the id fills
        // movie/removefromfav/{movieid}.
        return removeMovieFromFavorites(id);
    }

    /** Removes a title from the signed-in user's continue-watching row. */
    @DELETE("user/continue-watching/{id}")
    Observable<db.WatchlistResult> deleteContinueWatching(@Path("id") String id);

    /** The PayPal checkout settings of the backend (also used when a plan names no method). */
    @GET("payments/paypal")
    Observable<com.google.gson.JsonObject> getPaymentConfig();

    /** The Stripe checkout settings of the backend. */
    @GET("payments/stripe")
    Observable<com.google.gson.JsonObject> getStripeConfig();

    /** The licence check's answer for a purchase code (url: AppConfig.LICENCE_URL + code). */
    @GET
    Observable<app.status.AppStatus> checkLicence(@retrofit2.http.Url String url);

    /** One page of every cast member, most viewed first. */
    @GET("genres/casters/all/{code}")
    Call<credits.CastersPage> getAllCasters(@Path("code") String code, @Query("page") int page);

    /**
     * The three values go into the POST body as the name, email and password form fields, not into
     * the URL.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<account.AuthResponse> register(@Field("name") String name,
                     @Field("email") String email,
                     @Field("password") String password);

    /**
     * This overload and the one below share the login route; this one sends username and password,
     * the other sends device_id, username and token, so the request differs only in its field
     * names.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<account.AuthResponse> login(@Field("username") String username,
                   @Field("password") String password);

    /** Sign-in through the pay sheet: the device, the account picked there and its access token. */
    @FormUrlEncoded
    @POST("login")
    Observable<account.AuthResponse> login(@Field("device_id") String deviceId, @Field("username") String accountId,
                                           @Field("token") String token);

    @GET("user/logout")
    Observable<account.SubscriptionCode> logout();

    /**
     * Both password and password_confirmation are sent exactly as given; no comparison happens on
     * this side.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<account.AuthResponse> resetPassword(@Field("token") String token,
                                   @Field("email") String email,
                                   @Field("password") String password,
                                   @Field("password_confirmation") String passwordConfirmation);

    @FormUrlEncoded
    @POST("password/email")
    Call<account.AuthResponse> requestPasswordReset(@Field("email") String email);

    // Account
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<account.SubscriptionCode> addPlanToUser(@Field("stripe_token") String stripeToken,
                                                 @Field("stripe_plan_id") String plan,
                                                 @Field("stripe_plan_price") String price,
                                                 @Field("pack_name") String name,
                                                 @Field("pack_duration") String duration);

    @GET("account/isSubscribed")
    Observable<account.SubscriptionStatus> isSubscribed();

    /**
     * The phone argument is sent under the form field name id.
     */
    @FormUrlEncoded
    @PUT("account/phone/update")
    Observable<account.SubscriptionCode> updatePhone(@Field("id") String phone);

    @FormUrlEncoded
    @PUT("account/update")
    Call<account.SubscriptionCode> updateAccount(@Field("name") String name,
                                                @Field("email") String email);

    /**
     * Shares PUT account/update with updateAccount and differs only by adding a password field.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<account.SubscriptionCode> updateAccountWithPassword(@Field("name") String name,
                                                @Field("email") String email,
                                                @Field("password") String password);

    @GET("cancelSubscription")
    Observable<account.SubscriptionCode> cancelSubscription();

    /**
     * The password goes out as the app_password form field, and the reply is parsed into the type
     * the favorites routes use.
     */
    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<db.WatchlistResult> checkAppPassword(@Field("app_password") String password);

    // User
    @FormUrlEncoded
    @POST("user/profile/create")
    Observable<account.SubscriptionCode> createProfile(@Field("name") String name);

    /**
     * serialId is sent as serial_number, while model and name keep their own field names.
     */
    @FormUrlEncoded
    @POST("user/device/create")
    Observable<account.SubscriptionCode> createDevice(@Field("serial_number") String serialId,
                                                       @Field("model") String model,
                                                       @Field("name") String name);

    @DELETE("user/profile/delete/{profile_id}")
    Observable<account.ProfileInfo> deleteProfile(@Path("profile_id") String profileId);

    /** Moves the account to the picked device (its id and MAC address). */
    @FormUrlEncoded
    @POST("user/device/update")
    Observable<account.ProfileInfo> updateDevice(@Header("Authorization") String token,
                                                 @Field("id") String id,
                                                 @Field("mac_address") String macAddress);

    /** Tells the backend which profile of the account is in use. */
    @POST("user/profile/select/{profile_id}")
    Observable<account.ProfileInfo> postUserAction(@Path("profile_id") String profileId);

    @GET("ads")
    Observable<AdStatus> getAds();

    // Social
    @FormUrlEncoded
    @POST("social/loginFacebook")
    Call<account.AuthResponse> loginWithFacebook(@Field("token") String token);

    /**
     * Like loginWithFacebook, this posts only a token field; the two differ in their route alone.
     */
    @FormUrlEncoded
    @POST("social/loginGoogle")
    Call<account.AuthResponse> loginWithGoogle(@Field("token") String token);

    /**
     * A multipart POST with the image as its single part; the caller builds the
     * MultipartBody.Part, including its part name and file name.
     */
    @Multipart
    @POST("user/avatar")
    Call<account.SubscriptionCode> uploadAvatar(@Part MultipartBody.Part image);

    /**
     * Sends three parts: the image, then profile_id under the part name id and user_id under id2,
     * each RequestBody carrying its own media type.
     */
    @Multipart
    @POST("user/avatarProfile")
    Observable<account.SubscriptionCode> updateAvatarProfile(@Part MultipartBody.Part image,
                                                        @Part("id") RequestBody profile_id,
                                                        @Part("id2") RequestBody user_id);

    @DELETE("user/device/delete/{id}")
    Observable<account.ProfileInfo> deleteDevice(@Path("id") String deviceId);

    /**
     * getExpirationCount sends this same GET; Retrofit parses the one reply into ExpiryResult here
     * and into CountResponse there.
     */
    @GET("subscription/checkexpiration")
    Observable<db.ExpiryResult> isExpired();

    /** The same check read for its count of days left (the card plans' status). */
    @GET("subscription/checkexpiration")
    Observable<account.CountResponse> getExpirationCount();

    /**
     * fetchMediaDetail further down sends this same GET and also decodes the reply into
     * MediaItem3.
     */
    @GET("stream/show/{id}/{code}")
    Observable<MediaItem3> getStreamShow(@Path("id") String id, @Path("code") String code);

    @GET("media/mobile/{code}")
    Observable<SourceList> getMobileMedia(@Path("code") String code);

    /**
     * Shares media/mobile/{code} with getMobileMedia but decodes the reply into ContentResponse
     * instead of SourceList.
     */
    @GET("media/mobile/{code}")
    Observable<app.home.ContentResponse> getHomeContent(@Path("code") String code);

    // Series
    @GET("series/latestadded/{code}")
    Call<MediaPage> getLatestSeries(@Path("code") String code, @Query("page") int page);

    /**
     * Each paged series list takes the page as an int query parameter, so page 3 requests
     * series/byrating/{code}?page=3, and returns a Call that a paging data source can enqueue.
     */
    @GET("series/byrating/{code}")
    Call<MediaPage> getSeriesByRating(@Path("code") String code, @Query("page") int page);

    @GET("series/byviews/{code}")
    Call<MediaPage> getSeriesByViews(@Path("code") String code, @Query("page") int page);

    @GET("series/byyear/{code}")
    Call<MediaPage> getSeriesByYear(@Path("code") String code, @Query("page") int page);

    @GET("series/show/{tmdb}/{code}")
    Observable<MediaItem3> getSeriesShowByTmdb(@Path("tmdb") String tmdb, @Path("code") String code);

    /**
     * fetchEpisode further down sends this same GET but reads the reply as a MediaItem3.
     */
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<SourceList> getSeriesEpisodeShow(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);

    @GET("series/episode/{episode_imdb}/{code}")
    Observable<DownloadItem> getSeriesEpisode(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    @GET("series/season/{seasons_id}/{code}")
    Observable<SourceList> getSeriesSeason(@Path("seasons_id") String seasonId, @Path("code") String code);

    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<Episode> getSeriesSubtitles(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    /**
     * getSerieSources further down sends this same GET with the same int id.
     */
    @GET("series/relateds/{id}/{code}")
    Observable<SourceList> getSeriesRelateds(@Path("id") int id, @Path("code") String code);

    /**
     * The series id travels in the movie_id field, the field name every addcomment route in this
     * interface uses.
     */
    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<CommentResponse> addSeriesComment(@Field("comments_message") String message,
                     @Field("movie_id") String media_id);

    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<SourceList> getSeriesEpisodeNotif(@Path("id") String episodeId, @Path("code") String code);

    // Movies
    @GET("movies/latestadded/{code}")
    Call<MediaPage> getLatestMovies(@Path("code") String code, @Query("page") int page);

    @GET("movies/byrating/{code}")
    Call<MediaPage> getMoviesByRating(@Path("code") String code, @Query("page") int page);

    @GET("movies/byviews/{code}")
    Call<MediaPage> getMoviesByViews(@Path("code") String code, @Query("page") int page);

    /**
     * MediaPageDataSource pages through this route, asking for page 1 on the initial load and then
     * for the key each later load receives.
     */
    @GET("movies/byyear/{code}")
    Call<MediaPage> getMoviesByYear(@Path("code") String code, @Query("page") int page);

    @GET("media/randomMovie/{code}")
    Observable<MediaItem3> getRandomMovie(@Path("code") String code);

    /**
     * The credits and external-id routes take an api_key query parameter, appended as
     * ?api_key=..., instead of a {code} path segment; getCredits further down repeats this same tv
     * route.
     */
    @GET("movie/{id}/credits")
    Observable<Credits> getMovieCredits(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("tv/{id}/credits")
    Observable<Credits> getTvCredits(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("person/{id}/external_ids")
    Observable<Credits> getPersonExternalIds(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("person/{id}/combined_credits")
    Observable<Credits> getPersonCredits(@Path("id") int id, @Query("api_key") String apiKey);

    /**
     * Unlike the routes beside it, this takes the id as a String and parses the reply into
     * CreditsResponse.
     */
    @GET("tv/{id}/external_ids")
    Observable<CreditsResponse> getTvExternalIds(@Path("id") String id, @Query("api_key") String apiKey);

    /**
     * The reply is a JSON array, decoded straight into a List of Language.
     */
    @GET("configuration/languages")
    Observable<List<external.Language>> getLanguages(@Query("api_key") String apiKey);

    /**
     * page is an Integer, and Retrofit leaves a null query value out of the URL, so a null page
     * requests media/{type}/{code} with no page parameter; getEpisodesByType shares this route and
     * reads it as episodes.
     */
    @GET("media/{type}/{code}")
    Call<TypedMediaPage> getMediaByType(@Path("type") String type,
                         @Path("code") String code,
                         @Query("page") Integer page);

    /** The same pages, read as episodes (the latest episodes: "seriesEpisodesAll", "animesEpisodesAll"). */
    @GET("media/{type}/{code}")
    Call<episodes.EpisodesPage> getEpisodesByType(@Path("type") String type,
                         @Path("code") String code,
                         @Query("page") Integer page);

    @GET("categories/list/{code}")
    Observable<CategoryList> getCategoryList(@Path("code") String code);

    @GET("genres/list/{code}")
    Observable<CategoryList> getGenreList(@Path("code") String code);

    @GET("genres/media/type/{id}/{code}")
    Call<MediaPage> getMediaTypeGenre(@Path("id") String id,
                                      @Path("code") String code,
                                      @Query("page") Integer page);

    /**
     * Shares genres/{type}/all/{code} with getGenreAllTyped below, which reads the same reply as a
     * CastMember.
     */
    @GET("genres/{type}/all/{code}")
    Call<MediaPage> getGenreTypeAll(@Path("type") String type,
                                    @Path("code") String code,
                                    @Query("page") Integer page);

    @GET("genres/media/show/{id}/{code}")
    Call<MediaPage> getMediaGenreShow(@Path("id") String id,
                                      @Path("code") String code,
                                      @Query("page") Integer page);

    @GET("genres/series/show/{id}/{code}")
    Call<MediaPage> getSeriesGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/{type}/all/{code}")
    Call<credits.CastMember> getGenreAllTyped(@Path("type") String type,
                                @Path("code") String code,
                                @Query("page") Integer page);

    @GET("networks/lists/{code}")
    Observable<CategoryList> getNetworkLists(@Path("code") String code);

    @GET("networks/media/show/{id}/{code}")
    Call<MediaPage> getNetworkMedia(@Path("id") String id,
                                    @Path("code") String code,
                                    @Query("page") Integer page);

    /**
     * The same route as getStreamingCategoryMedia, but with an Integer id, no page query and an
     * Observable in place of a Call.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<MediaPage> getStreamingCategoryShow(@Path("id") Integer id,
                                                  @Path("code") String code);

    @GET("categories/streaming/show/{id}/{code}")
    Call<MediaPage> getStreamingCategoryMedia(@Path("id") String id,
                                            @Path("code") String code,
                                            @Query("page") Integer page);

    @GET("media/detail/{tmdb}/{code}")
    Observable<MediaItem3> getMediaDetailByTmdb(@Path("tmdb") String tmdb,
                                         @Path("code") String code);

    @GET("media/relateds/{id}/{code}")
    Observable<SourceList> getMediaRelateds(@Path("id") int id, @Path("code") String code);

    /**
     * getStreamingSources further down sends this same GET.
     */
    @GET("streaming/relateds/{id}/{code}")
    Observable<SourceList> getStreamingRelateds(@Path("id") int id, @Path("code") String code);

    /**
     * getRelatedAnimes further down sends this same GET but decodes the reply into
     * RelatedResponse.
     */
    @GET("animes/relateds/{id}/{code}")
    Observable<SourceList> getAnimeRelateds(@Path("id") int id, @Path("code") String code);

    /**
     * addComment calls this method, and postEpisodeComment posts to the same route but reads the
     * reply as a CommentItem.
     */
    @FormUrlEncoded
    @POST("media/episode/addcomment")
    Observable<CommentResponse> addEpisodeComment(@Field("comments_message") String comment,
                                      @Field("movie_id") String episodeId);

    /** The same post, answered as the posted comment (the anime episode sheet reads it so). */
    @FormUrlEncoded
    @POST("media/episode/addcomment")
    Observable<comments.CommentItem> postEpisodeComment(@Field("comments_message") String comment,
                                                        @Field("movie_id") String episodeId);

    /**
     * getComments further down uses this route with an Integer id, and Retrofit rejects a null
     * path value there when the request is built.
     */
    @GET("media/episodes/comments/{id}/{code}")
    Observable<SourceList> getEpisodeComments(@Path("id") int id, @Path("code") String code);

    /**
     * The double goes into the form as text, so 4 is sent as rating=4.0 and 4.5 as rating=4.5.
     */
    @FormUrlEncoded
    @POST("media/addrating")
    Observable<responses.RatingResponse> addMediaRating(@Field("media_id") String mediaId,
                                                 @Field("rating") double rating,
                                                 @Field("type") String type);

    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<CommentResponse> addMediaComment(@Field("comments_message") String comment,
                 @Field("movie_id") String movieId);

    @GET("media/detail/comments/{id}/{code}")
    Observable<SourceList> getMediaComments(@Path("id") int id, @Path("code") String code);

    @GET("media/series/detail/comments/{id}/{code}")
    Observable<SourceList> getSeriesDetailComments(@Path("id") int id, @Path("code") String code);

    /**
     * getAnimeComments further down sends this same GET.
     */
    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<SourceList> getAnimeDetailComments(@Path("id") int id, @Path("code") String code);

    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<SourceList> getAnimeEpisodeComments(@Path("id") int id, @Path("code") String code);

    /**
     * sendComment below posts to this route too, adding a token field and reading the reply as a
     * WatchlistState.
     */
    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<CommentResponse> addAnimeComment(@Field("comments_message") String comment,
                 @Field("movie_id") String animeId);

    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    Observable<CommentResponse> addAnimeEpisodeComment(@Field("comments_message") String comment,
                 @Field("movie_id") String episodeId);

    @DELETE("media/delete/comments/{movie_id}")
    Observable<db.WatchlistResult> deleteComment(@Path("movie_id") String movieId);

    @GET("cast/detail/{id}/{code}")
    Observable<CastMember> getCastDetail(@Path("id") String id, @Path("code") String code);

    @GET("filmographie/detail/{id}/{code}")
    Call<MediaPage> getFilmographyDetail(@Path("id") String id,
                                                 @Path("code") String code,
                                                 @Query("page") Integer page);

    /**
     * Mixes a path segment with form fields: code goes into the URL, while title and message go
     * into the body.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<suggest.SuggestResponse> suggestMedia(@Path("code") String code,
                                             @Field("title") String title,
                                             @Field("message") String message);

    /**
     * submitText below posts to this same route with the same fields but reads the reply as a
     * WatchlistState.
     */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<report.ReportResponse> reportMedia(@Path("code") String code,
                                            @Field("title") String title,
                                            @Field("message") String message);

    /**
     * Favorites come in four families (streaming, movie, serie and anime), each with an
     * is-favorite GET, an add POST and a remove DELETE, all keyed by the id in the path.
     */
    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<db.WatchlistResult> isStreamingFavorite(@Path("movieid") String tmdb);

    @POST("streaming/addtofav/{movieid}")
    Observable<db.WatchlistResult> addStreamingToFavorites(@Path("movieid") String tmdb);

    @DELETE("streaming/removefromfav/{movieid}")
    Observable<db.WatchlistResult> removeStreamingFromFavorites(@Path("movieid") String tmdb);

    @GET("movie/isMovieFavorite/{movieid}")
    Observable<db.WatchlistResult> isMovieFavorite(@Path("movieid") String tmdb);

    @POST("movie/addtofav/{movieid}")
    Observable<db.WatchlistResult> addMovieToFavorites(@Path("movieid") String tmdb);

    /**
     * Both removeFavorite overloads end up at this route.
     */
    @DELETE("movie/removefromfav/{movieid}")
    Observable<db.WatchlistResult> removeMovieFromFavorites(@Path("movieid") String tmdb);

    /**
     * getWatchlistStatus further down sends this same GET.
     */
    @GET("serie/isMovieFavorite/{movieid}")
    Observable<db.WatchlistResult> isSerieFavorite(@Path("movieid") String tmdb);

    @POST("serie/addtofav/{movieid}")
    Observable<db.WatchlistResult> addSerieToFavorites(@Path("movieid") String tmdb);

    @DELETE("serie/removefromfav/{movieid}")
    Observable<db.WatchlistResult> removeSerieFromFavorites(@Path("movieid") String tmdb);

    /**
     * getAnimeById further down sends this same GET.
     */
    @GET("animes/show/{id}/{code}")
    Observable<MediaItem3> getAnimeShow(@Path("id") String id, @Path("code") String code);

    @GET("anime/isMovieFavorite/{movieid}")
    Observable<db.WatchlistResult> isAnimeFavorite(@Path("movieid") String tmdb);

    /**
     * addToWatchlist at the end of the interface posts to this same route.
     */
    @POST("anime/addtofav/{movieid}")
    Observable<db.WatchlistResult> addAnimeToFavorites(@Path("movieid") String tmdb);

    /**
     * removeFromQueue at the end of the interface sends this same DELETE.
     */
    @DELETE("anime/removefromfav/{movieid}")
    Observable<db.WatchlistResult> removeAnimeFromFavorites(@Path("movieid") String tmdb);

    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<DownloadItem> getAnimeEpisode(@Path("episode_imdb") String episodeId, @Path("code") String code);

    @GET("animes/season/{seasons_id}/{code}")
    Observable<SourceList> getAnimeSeason(@Path("seasons_id") String seasonsId, @Path("code") String code);

    /**
     * Unlike getAnimeSeason above, the route segment is seasons, the call takes a page query, and
     * it returns a Call for SeasonsPage.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<SeasonsPage> getAnimeSeasons(@Path("seasons_id") String seasonsId, @Path("code") String code,
                                        @Query("page") Integer page);

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<SourceList> getAnimeEpisodeShow(@Path("episode_tmdb") String episodeId, @Path("code") String code);

    /** The stream sources of an anime episode (the episode rows' play tap): its episode-show route. */
    default Observable<SourceList> getStreamLinks(String episodeId, String code) {
        // The arguments pass through in order, so the episode id fills {episode_tmdb}.
        return getAnimeEpisodeShow(episodeId, code);
    }

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<SourceList> getAnimeEpisodeNotif(@Path("id") String episodeId, @Path("code") String code);

    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<episodes.Episode> getAnimeSubtitles(@Path("episode_imdb") String episodeId, @Path("code") String code);

    /**
     * This fixed User-Agent is set when Retrofit builds the request, and an interceptor that sets
     * User-Agent on the same client, as AuthInterceptor does while a token is stored, replaces it;
     * the imdb value is written right after the imdbid- prefix inside one path segment.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/imdbid-{imdb}")
    Observable<List<external.SubtitleTrack>> searchByImdbId(@Path("imdb") String imdb);

    /**
     * The arguments come in the order epnumber, imdb, seasonnumber, and each is written after its
     * fixed prefix, so 2, x and 1 give search/episode-2/imdbid-x/season-1.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    Observable<List<external.SubtitleTrack>> searchEpisode(@Path("epnumber") String epnumber, @Path("imdb") String imdb, @Path("seasonnumber") String seasonnumber);

    /** The movie's status (the details screen shows it when the statusCheck setting is 1). */
    @GET("movies/status/{id}/{code}")
    Observable<Object> getStatus(@Path("id") int id, @Path("code") String code);

    /**
     * getSerieStatus further down uses this same route with an int id.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<db.DownloadProgress> getMovieResume(@Path("id") String id, @Path("code") String code);

    /**
     * userId is sent as user_resume_id and tmdbId as tmdb, and the int fields are written as
     * decimal text beside code in the path.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<db.DownloadProgress> sendMovieResume(@Path("code") String code,
                                                            @Field("user_resume_id") int userId,
                                                            @Field("tmdb") String tmdbId,
                                                            @Field("resumeWindow") int resumeWindow,
                                                            @Field("resumePosition") int resumePosition,
                                                            @Field("movieDuration") int movieDuration,
                                                            @Field("deviceId") String deviceId);

    @GET("media/suggestedcontent/{code}")
    Observable<SourceList> getSuggestedContent(@Path("code") String code);

    // Search
    @GET("search/{id}/{code}")
    Observable<search.SearchResult> search(@Path("id") String query, @Path("code") String code);

    // Animes
    @GET("animes/latestadded/{code}")
    Call<MediaPage> getLatestAnimes(@Path("code") String code, @Query("page") int page);

    @GET("animes/byrating/{code}")
    Call<MediaPage> getAnimesByRating(@Path("code") String code, @Query("page") int page);

    @GET("animes/byviews/{code}")
    Call<MediaPage> getAnimesByViews(@Path("code") String code, @Query("page") int page);

    @GET("animes/byyear/{code}")
    Call<MediaPage> getAnimesByYear(@Path("code") String code, @Query("page") int page);

    @GET("genres/animes/show/{id}/{code}")
    Call<MediaPage> getAnimeGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * These player and movie genre routes return Observable and take page as an int, unlike the Call
     * type of the other paged lists.
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<MediaPage> getSeriesShowPlayer(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    /**
     * Like getSeriesShowPlayer, this takes the page as an int, so a page always has to be given;
     * the Integer id must be non-null, because Retrofit rejects a null path value.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<MediaPage> getAnimeGenreShowPlayer(@Path("id") Integer id,
                                             @Path("code") String code,
                                             @Query("page") int page);

    @GET("genres/movies/show/{id}/{code}")
    Observable<MediaPage> getMoviesGenreShow(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    /**
     * Together with the next two, this fixes the type segment that getGenreTypeAll takes as an
     * argument, so it requests the same URL as getGenreTypeAll with movies as the type.
     */
    @GET("genres/movies/all/{code}")
    Call<MediaPage> getMoviesByGenre(@Path("code") String code, @Query("page") Integer page);

    @GET("genres/series/all/{code}")
    Call<MediaPage> getSeriesByGenre(@Path("code") String code, @Query("page") Integer page);

    @GET("genres/animes/all/{code}")
    Call<MediaPage> getAnimeGenreAll(@Path("code") String code, @Query("page") Integer page);

    @GET("series/relateds/{id}/{code}")
    Observable<SourceList> getSerieSources(@Path("id") int id, @Path("code") String code);

    @GET("streaming/relateds/{id}/{code}")
    Observable<SourceList> getStreamingSources(@Path("id") int id, @Path("code") String code);

    @GET("animes/relateds/{id}/{code}")
    Observable<responses.RelatedResponse> getRelatedAnimes(@Path("id") int id, @Path("code") String code);

    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<SourceList> getAnimeComments(@Path("id") int id, @Path("code") String code);

    @GET("media/episodes/comments/{id}/{code}")
    Observable<SourceList> getComments(@Path("id") Integer id, @Path("code") String code);

    @GET("animes/show/{id}/{code}")
    Observable<MediaItem3> getAnimeById(@Path("id") String id, @Path("code") String code);

    /**
     * The same route and arguments as getTvCredits.
     */
    @GET("tv/{id}/credits")
    Observable<Credits> getCredits(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("movies/resume/show/{id}/{code}")
    Observable<db.DownloadProgress> getSerieStatus(@Path("id") int id, @Path("code") String code);

    @GET("serie/isMovieFavorite/{movieid}")
    Observable<db.WatchlistResult> getWatchlistStatus(@Path("movieid") String tmdb);

    /** A latest episode by id, as a playable item with its videos and streams. */
    @GET("series/episodeshow/{id}/{code}")
    Observable<MediaItem3> fetchEpisode(@Path("id") String id, @Path("code") String code);

    /** A streaming title by id, with its streams. */
    @GET("stream/show/{id}/{code}")
    Observable<MediaItem3> fetchMediaDetail(@Path("id") String id, @Path("code") String code);

    /**
     * A report sent from a details screen's report dialog: the first argument goes into the path
     * segment, then the title (or report type) and the text. The reply is the status the dialog
     * waits for.
     */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<states.WatchlistState> submitText(@Path("code") String code, @Field("title") String title,
                                                 @Field("message") String message);

    default Observable<states.WatchlistState> submitText(Integer code, String title, String message) {
        // String.valueOf turns the Integer into the path text, so 7 posts to report/7 and a null
        // code becomes report/null.
        return submitText(String.valueOf(code), title, message);
    }

    /** The series details' report dialog: the report route, with the title and the typed text. */
    default Observable<states.WatchlistState> submitFeedback(String code, String title, String message) {
        // A String code picks the annotated submitText, not the Integer overload.
        return submitText(code, title, message);
    }

    /** A comment on an anime, with the sender's token; the reply is the status the dialog waits for. */
    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<states.WatchlistState> sendComment(@Field("token") String token, @Field("movie_id") String animeId,
                                                  @Field("comments_message") String comment);

    /** A comment on a series episode (the episodes' comment sheets). */
    default Observable<CommentResponse> addComment(String comment, String episodeId) {
        // The reply is read as a CommentResponse, unlike postEpisodeComment on the same route.
        return addEpisodeComment(comment, episodeId);
    }

    /**
     * Removes a title from the signed-in user's favorites; the user is known from the login the
     * client sends with every call, so the token is not sent again.
     */
    default Observable<db.WatchlistResult> removeFavorite(String id, String token) {
        // This sends the same request as the one-argument removeFavorite.
        return removeMovieFromFavorites(id);
    }

    /** The replies to a comment. */
    @GET("media/comments/replies/{id}/{code}")
    Observable<SourceList> loadReplies(@Path("id") String id, @Path("code") String code);

    /**
     * The same route as addAnimeToFavorites, under another name.
     */
    @POST("anime/addtofav/{movieid}")
    Observable<db.WatchlistResult> addToWatchlist(@Path("movieid") String tmdb);
    /**
     * The same DELETE as removeAnimeFromFavorites, under another name.
     */
    @DELETE("anime/removefromfav/{movieid}")
    Observable<db.WatchlistResult> removeFromQueue(@Path("movieid") String tmdb);
}
