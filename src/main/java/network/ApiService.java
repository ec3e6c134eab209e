package network;

import ads.AdStatus;

import bj.h_2;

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

import qo.a0_2;
import qo.f0_2;

import upcoming.UpcomingShow;

import wt.k_2;
import wt.l_2;
import wt.o_2;
import wt.p_2;
import wt.q_2;
import wt.s_2;
import wt.t_2;

/**
 *The `ApiService` interface specifies the API endpoints.
 */
public interface ApiService { 
    /**
     * The wire names are the annotation strings, not the Java names: pmId goes out as pack_id,
     * name and duration as pack_name and pack_duration.
     */
    @wt.e_2
    @o_2("updatePaypal")
    ut.b_2<account.SubscriptionCode> updatePaypalSubscription
            (@wt.c_2("pack_id") String pmId,
             @wt.c_2("transaction_id") String transactionId,
             @wt.c_2("pack_name") String name,
             @wt.c_2("pack_duration") String duration,
             @wt.c_2("type") String type);

    @wt.f_2("cancelSubscriptionPaypal")
    h_2<account.SubscriptionCode> cancelPaypalSubscription();

    /**
     * Plans come back as a SourceList, the same type used by the upcoming, mobile media and
     * related lists.
     */
    @wt.f_2("plans/plans/{code}")
    h_2<content.SourceList> getPlans(@s_2("code") String code);

    @wt.f_2("installs/store")
    h_2<AppSettings> getInstallStore();

    @o_2("email/resend")
    ut.b_2<account.SubscriptionCode> resendEmail();

    @wt.f_2("upcoming/latest/{code}")
    h_2<content.SourceList> getUpcomingLatest(@s_2("code") String code);

    @wt.f_2("upcoming/show/{id}/{code}")
    h_2<UpcomingShow> getUpcomingShow(@s_2("id") int id, @s_2("code") String code);

    /**
     * Most routes end in a {code} segment filled from the code argument; the paging data source
     * reads it from userStore.getSettings() on each load.
     */
    @wt.f_2("settings/{code}")
    h_2<AppSettings> getSettings(@s_2("code") String code);

    // Authentication
    @wt.f_2("user")
    h_2<account.SubscriptionCode> getUser();

    /**
     * Registration sends name, email and password as form fields and returns the same AuthResponse
     * type as login, password reset and the social logins.
     */
    @wt.e_2
    @o_2("register")
    h_2<account.AuthResponse> register(@wt.c_2("name") String name,
                     @wt.c_2("email") String email,
                     @wt.c_2("password") String password);

    /**
     * The login identifier is sent under the field name username.
     */
    @wt.e_2
    @o_2("login")
    h_2<account.AuthResponse> login(@wt.c_2("username") String username,
                   @wt.c_2("password") String password);

    @wt.f_2("user/logout")
    h_2<account.SubscriptionCode> logout();

    /**
     * password and password_confirmation are separate fields, so the caller passes both.
     */
    @wt.e_2
    @o_2("password/reset")
    ut.b_2<account.AuthResponse> resetPassword(@wt.c_2("token") String token,
                                   @wt.c_2("email") String email,
                                   @wt.c_2("password") String password,
                                   @wt.c_2("password_confirmation") String passwordConfirmation);

    @wt.e_2
    @o_2("password/email")
    ut.b_2<account.AuthResponse> requestPasswordReset(@wt.c_2("email") String email);

    // Account
    @wt.e_2
    @o_2("addPlanToUser")
    ut.b_2<account.SubscriptionCode> addPlanToUser(@wt.c_2("stripe_token") String stripeToken,
                                                 @wt.c_2("stripe_plan_id") String plan,
                                                 @wt.c_2("stripe_plan_price") String price,
                                                 @wt.c_2("pack_name") String name,
                                                 @wt.c_2("pack_duration") String duration);

    @wt.f_2("account/isSubscribed")
    h_2<account.SubscriptionStatus> isSubscribed();

    /**
     * The phone number is sent under the form field id.
     */
    @wt.e_2
    @p_2("account/phone/update")
    h_2<account.SubscriptionCode> updatePhone(@wt.c_2("id") String phone);

    /**
     * updateAccount and updateAccountWithPassword share the path account/update; the password
     * variant adds one password field.
     */
    @wt.e_2
    @p_2("account/update")
    ut.b_2<account.SubscriptionCode> updateAccount(@wt.c_2("name") String name,
                                                @wt.c_2("email") String email);

    @wt.e_2
    @p_2("account/update")
    ut.b_2<account.SubscriptionCode> updateAccountWithPassword(@wt.c_2("name") String name,
                                                @wt.c_2("email") String email,
                                                @wt.c_2("password") String password);

    @wt.f_2("cancelSubscription")
    h_2<account.SubscriptionCode> cancelSubscription();

    @wt.e_2
    @o_2("passwordcheck")
    h_2<db.WatchlistResult> checkAppPassword(@wt.c_2("app_password") String password);

    // User
    @wt.e_2
    @o_2("user/profile/create")
    h_2<account.SubscriptionCode> createProfile(@wt.c_2("name") String name);

    /**
     * serialId is sent as serial_number.
     */
    @wt.e_2
    @o_2("user/device/create")
    h_2<account.SubscriptionCode> createDevice(@wt.c_2("serial_number") String serialId,
                                                       @wt.c_2("model") String model,
                                                       @wt.c_2("name") String name);

    @wt.b_2("user/profile/delete/{profile_id}")
    h_2<account.ProfileInfo> deleteProfile(@s_2("profile_id") String profileId);

    @wt.f_2("ads")
    h_2<AdStatus> getAds();

    // Social
    @wt.e_2
    @o_2("social/loginFacebook")
    ut.b_2<account.AuthResponse> loginWithFacebook(@wt.c_2("token") String token);

    @wt.e_2
    @o_2("social/loginGoogle")
    ut.b_2<account.AuthResponse> loginWithGoogle(@wt.c_2("token") String token);

    @l_2
    @o_2("user/avatar")
    ut.b_2<account.SubscriptionCode> uploadAvatar(@q_2 a0_2.c_2 image);

    /**
     * The image part carries no name on its annotation, while the profile and user ids go as parts
     * named id and id2.
     */
    @l_2
    @o_2("user/avatarProfile")
    h_2<account.SubscriptionCode> updateAvatarProfile(@q_2 a0_2.c_2 image,
                                                        @q_2("id") f0_2 profile_id,
                                                        @q_2("id2") f0_2 user_id);

    @wt.b_2("user/device/delete/{id}")
    h_2<account.ProfileInfo> deleteDevice(@s_2("id") String deviceId);

    @wt.f_2("subscription/checkexpiration")
    h_2<db.ExpiryResult> isExpired();

    /**
     * Single-item lookups pass the id and code as path segments and return one MediaItem3.
     */
    @wt.f_2("stream/show/{id}/{code}")
    h_2<MediaItem3> getStreamShow(@s_2("id") String id, @s_2("code") String code);

    @wt.f_2("media/mobile/{code}")
    h_2<SourceList> getMobileMedia(@s_2("code") String code);

    // Series
    @wt.f_2("series/latestadded/{code}")
    ut.b_2<MediaPage> getLatestSeries(@s_2("code") String code, @t_2("page") int page);

    @wt.f_2("series/byrating/{code}")
    ut.b_2<MediaPage> getSeriesByRating(@s_2("code") String code, @t_2("page") int page);

    @wt.f_2("series/byviews/{code}")
    ut.b_2<MediaPage> getSeriesByViews(@s_2("code") String code, @t_2("page") int page);

    @wt.f_2("series/byyear/{code}")
    ut.b_2<MediaPage> getSeriesByYear(@s_2("code") String code, @t_2("page") int page);

    /**
     * tmdb is a path segment here; the episode calls below use episode_tmdb or episode_imdb paths,
     * so pass the matching kind of id.
     */
    @wt.f_2("series/show/{tmdb}/{code}")
    h_2<MediaItem3> getSeriesShowByTmdb(@s_2("tmdb") String tmdb, @s_2("code") String code);

    @wt.f_2("series/episodeshow/{episode_tmdb}/{code}")
    h_2<SourceList> getSeriesEpisodeShow(@s_2("episode_tmdb") String episodeTmdb, @s_2("code") String code);

    @wt.f_2("series/episode/{episode_imdb}/{code}")
    h_2<DownloadItem> getSeriesEpisode(@s_2("episode_imdb") String episodeImdb, @s_2("code") String code);

    @wt.f_2("series/season/{seasons_id}/{code}")
    h_2<SourceList> getSeriesSeason(@s_2("seasons_id") String seasonId, @s_2("code") String code);

    /**
     * The path spells substitle; the request URL uses the string exactly as written, so it has to
     * match the server route.
     */
    @wt.f_2("series/substitle/{episode_imdb}/{code}")
    h_2<Episode> getSeriesSubtitles(@s_2("episode_imdb") String episodeImdb, @s_2("code") String code);

    @wt.f_2("series/relateds/{id}/{code}")
    h_2<SourceList> getSeriesRelateds(@s_2("id") int id, @s_2("code") String code);

    /**
     * Comment posts send the target id under movie_id for series, episodes and animes as well.
     */
    @wt.e_2
    @o_2("media/series/addcomment")
    h_2<CommentResponse> addSeriesComment(@wt.c_2("comments_message") String message,
                     @wt.c_2("movie_id") String media_id);

    @wt.f_2("series/showEpisodeNotif/{id}/{code}")
    h_2<SourceList> getSeriesEpisodeNotif(@s_2("id") String episodeId, @s_2("code") String code);

    // Movies
    @wt.f_2("movies/latestadded/{code}")
    ut.b_2<MediaPage> getLatestMovies(@s_2("code") String code, @t_2("page") int page);

    @wt.f_2("movies/byrating/{code}")
    ut.b_2<MediaPage> getMoviesByRating(@s_2("code") String code, @t_2("page") int page);

    @wt.f_2("movies/byviews/{code}")
    ut.b_2<MediaPage> getMoviesByViews(@s_2("code") String code, @t_2("page") int page);

    /**
     * MediaPageDataSource uses this call for every page, with page 1 for the initial load.
     */
    @wt.f_2("movies/byyear/{code}")
    ut.b_2<MediaPage> getMoviesByYear(@s_2("code") String code, @t_2("page") int page);

    @wt.f_2("media/randomMovie/{code}")
    h_2<MediaItem3> getRandomMovie(@s_2("code") String code);

    /**
     * These lookups have no code segment and take an api_key query parameter instead.
     */
    @wt.f_2("movie/{id}/credits")
    h_2<Credits> getMovieCredits(@s_2("id") int id, @t_2("api_key") String apiKey);

    @wt.f_2("tv/{id}/credits")
    h_2<Credits> getTvCredits(@s_2("id") int id, @t_2("api_key") String apiKey);

    @wt.f_2("person/{id}/external_ids")
    h_2<Credits> getPersonExternalIds(@s_2("id") int id, @t_2("api_key") String apiKey);

    /**
     * Unlike the credits calls above, the id here is a String and the result is a CreditsResponse.
     */
    @wt.f_2("tv/{id}/external_ids")
    h_2<CreditsResponse> getTvExternalIds(@s_2("id") String id, @t_2("api_key") String apiKey);

    @wt.f_2("configuration/languages")
    h_2<List<external.Language>> getLanguages(@t_2("api_key") String apiKey);

    /**
     * page is a boxed Integer here, unlike the int page of the sorted lists.
     */
    @wt.f_2("media/{type}/{code}")
    ut.b_2<TypedMediaPage> getMediaByType(@s_2("type") String type,
                         @s_2("code") String code,
                         @t_2("page") Integer page);

    @wt.f_2("categories/list/{code}")
    h_2<CategoryList> getCategoryList(@s_2("code") String code);

    @wt.f_2("genres/list/{code}")
    h_2<CategoryList> getGenreList(@s_2("code") String code);

    @wt.f_2("genres/media/type/{id}/{code}")
    ut.b_2<MediaPage> getMediaTypeGenre(@s_2("id") String id,
                                      @s_2("code") String code,
                                      @t_2("page") Integer page);

    /**
     * Same route as getGenreAllTyped below; this one reads the reply as MediaPage, the other as
     * CastMember.
     */
    @wt.f_2("genres/{type}/all/{code}")
    ut.b_2<MediaPage> getGenreTypeAll(@s_2("type") String type,
                                    @s_2("code") String code,
                                    @t_2("page") Integer page);

    @wt.f_2("genres/media/show/{id}/{code}")
    ut.b_2<MediaPage> getMediaGenreShow(@s_2("id") String id,
                                      @s_2("code") String code,
                                      @t_2("page") Integer page);

    @wt.f_2("genres/series/show/{id}/{code}")
    ut.b_2<MediaPage> getSeriesGenreShow(@s_2("id") String id, @s_2("code") String code, @t_2("page") Integer page);

    @wt.f_2("genres/{type}/all/{code}")
    ut.b_2<credits.CastMember> getGenreAllTyped(@s_2("type") String type,
                                @s_2("code") String code,
                                @t_2("page") Integer page);

    @wt.f_2("networks/lists/{code}")
    h_2<CategoryList> getNetworkLists(@s_2("code") String code);

    @wt.f_2("networks/media/show/{id}/{code}")
    ut.b_2<MediaPage> getNetworkMedia(@s_2("id") String id,
                                    @s_2("code") String code,
                                    @t_2("page") Integer page);

    /**
     * Both methods use categories/streaming/show; this one takes an Integer id and no page, the
     * next a String id and a page.
     */
    @wt.f_2("categories/streaming/show/{id}/{code}")
    h_2<MediaPage> getStreamingCategoryShow(@s_2("id") Integer id,
                                                  @s_2("code") String code);

    @wt.f_2("categories/streaming/show/{id}/{code}")
    ut.b_2<MediaPage> getStreamingCategoryMedia(@s_2("id") String id,
                                            @s_2("code") String code,
                                            @t_2("page") Integer page);

    @wt.f_2("media/detail/{tmdb}/{code}")
    h_2<MediaItem3> getMediaDetailByTmdb(@s_2("tmdb") String tmdb,
                                         @s_2("code") String code);

    @wt.f_2("media/relateds/{id}/{code}")
    h_2<SourceList> getMediaRelateds(@s_2("id") int id, @s_2("code") String code);

    @wt.f_2("streaming/relateds/{id}/{code}")
    h_2<SourceList> getStreamingRelateds(@s_2("id") int id, @s_2("code") String code);

    @wt.f_2("animes/relateds/{id}/{code}")
    h_2<SourceList> getAnimeRelateds(@s_2("id") int id, @s_2("code") String code);

    @wt.e_2
    @o_2("media/episode/addcomment")
    h_2<CommentResponse> addEpisodeComment(@wt.c_2("comments_message") String comment,
                                      @wt.c_2("movie_id") String episodeId);

    @wt.f_2("media/episodes/comments/{id}/{code}")
    h_2<SourceList> getEpisodeComments(@s_2("id") int id, @s_2("code") String code);

    /**
     * The rating is sent as a double, together with the media id and a type string.
     */
    @wt.e_2
    @o_2("media/addrating")
    h_2<account.RatingResponse> addMediaRating(@wt.c_2("media_id") String mediaId,
                                                 @wt.c_2("rating") double rating,
                                                 @wt.c_2("type") String type);

    @wt.e_2
    @o_2("media/addcomment")
    h_2<CommentResponse> addMediaComment(@wt.c_2("comments_message") String comment,
                 @wt.c_2("movie_id") String movieId);

    @wt.f_2("media/detail/comments/{id}/{code}")
    h_2<SourceList> getMediaComments(@s_2("id") int id, @s_2("code") String code);

    @wt.f_2("media/series/detail/comments/{id}/{code}")
    h_2<SourceList> getSeriesDetailComments(@s_2("id") int id, @s_2("code") String code);

    @wt.f_2("media/animes/detail/comments/{id}/{code}")
    h_2<SourceList> getAnimeDetailComments(@s_2("id") int id, @s_2("code") String code);

    @wt.f_2("media/episodesanimes/comments/{id}/{code}")
    h_2<SourceList> getAnimeEpisodeComments(@s_2("id") int id, @s_2("code") String code);

    @wt.e_2
    @o_2("media/animes/addcomment")
    h_2<CommentResponse> addAnimeComment(@wt.c_2("comments_message") String comment,
                 @wt.c_2("movie_id") String animeId);

    @wt.e_2
    @o_2("media/episodeAnime/addcomment")
    h_2<CommentResponse> addAnimeEpisodeComment(@wt.c_2("comments_message") String comment,
                 @wt.c_2("movie_id") String episodeId);

    /**
     * The id goes in a path segment named movie_id whatever kind of item the comment belongs to.
     */
    @wt.b_2("media/delete/comments/{movie_id}")
    h_2<db.WatchlistResult> deleteComment(@s_2("movie_id") String movieId);

    @wt.f_2("cast/detail/{id}/{code}")
    h_2<CastMember> getCastDetail(@s_2("id") String id, @s_2("code") String code);

    @wt.f_2("filmographie/detail/{id}/{code}")
    ut.b_2<MediaPage> getFilmographyDetail(@s_2("id") String id,
                                                 @s_2("code") String code,
                                                 @t_2("page") Integer page);

    @wt.e_2
    @o_2("suggest/{code}")
    h_2<suggest.SuggestResponse> suggestMedia(@s_2("code") String code,
                                             @wt.c_2("title") String title,
                                             @wt.c_2("message") String message);

    @wt.e_2
    @o_2("report/{code}")
    h_2<report.ReportResponse> reportMedia(@s_2("code") String code,
                                            @wt.c_2("title") String title,
                                            @wt.c_2("message") String message);

    /**
     * Favorite calls put the tmdb argument into the {movieid} segment; streaming, movie, serie and
     * anime each have their own check, add and remove routes.
     */
    @wt.f_2("streaming/isMovieFavorite/{movieid}")
    h_2<db.WatchlistResult> isStreamingFavorite(@s_2("movieid") String tmdb);

    @o_2("streaming/addtofav/{movieid}")
    h_2<db.WatchlistResult> addStreamingToFavorites(@s_2("movieid") String tmdb);

    @wt.b_2("streaming/removefromfav/{movieid}")
    h_2<db.WatchlistResult> removeStreamingFromFavorites(@s_2("movieid") String tmdb);

    @wt.f_2("movie/isMovieFavorite/{movieid}")
    h_2<db.WatchlistResult> isMovieFavorite(@s_2("movieid") String tmdb);

    @o_2("movie/addtofav/{movieid}")
    h_2<db.WatchlistResult> addMovieToFavorites(@s_2("movieid") String tmdb);

    @wt.b_2("movie/removefromfav/{movieid}")
    h_2<db.WatchlistResult> removeMovieFromFavorites(@s_2("movieid") String tmdb);

    /**
     * The route prefix is serie, singular, unlike the series routes above.
     */
    @wt.f_2("serie/isMovieFavorite/{movieid}")
    h_2<db.WatchlistResult> isSerieFavorite(@s_2("movieid") String tmdb);

    @o_2("serie/addtofav/{movieid}")
    h_2<db.WatchlistResult> addSerieToFavorites(@s_2("movieid") String tmdb);

    @wt.b_2("serie/removefromfav/{movieid}")
    h_2<db.WatchlistResult> removeSerieFromFavorites(@s_2("movieid") String tmdb);

    @wt.f_2("animes/show/{id}/{code}")
    h_2<MediaItem3> getAnimeShow(@s_2("id") String id, @s_2("code") String code);

    @wt.f_2("anime/isMovieFavorite/{movieid}")
    h_2<db.WatchlistResult> isAnimeFavorite(@s_2("movieid") String tmdb);

    @o_2("anime/addtofav/{movieid}")
    h_2<db.WatchlistResult> addAnimeToFavorites(@s_2("movieid") String tmdb);

    @wt.b_2("anime/removefromfav/{movieid}")
    h_2<db.WatchlistResult> removeAnimeFromFavorites(@s_2("movieid") String tmdb);

    @wt.f_2("animes/episode/{episode_imdb}/{code}")
    h_2<DownloadItem> getAnimeEpisode(@s_2("episode_imdb") String episodeId, @s_2("code") String code);

    @wt.f_2("animes/season/{seasons_id}/{code}")
    h_2<SourceList> getAnimeSeason(@s_2("seasons_id") String seasonsId, @s_2("code") String code);

    /**
     * The plural seasons route is the paged one; the season route above returns a SourceList in
     * one call.
     */
    @wt.f_2("animes/seasons/{seasons_id}/{code}")
    ut.b_2<SeasonsPage> getAnimeSeasons(@s_2("seasons_id") String seasonsId, @s_2("code") String code,
                                        @t_2("page") Integer page);

    @wt.f_2("animes/episodeshow/{episode_tmdb}/{code}")
    h_2<SourceList> getAnimeEpisodeShow(@s_2("episode_tmdb") String episodeId, @s_2("code") String code);

    @wt.f_2("animes/showEpisodeNotif/{id}/{code}")
    h_2<SourceList> getAnimeEpisodeNotif(@s_2("id") String episodeId, @s_2("code") String code);

    @wt.f_2("animes/substitle/{episode_imdb}/{code}")
    h_2<episodes.Episode> getAnimeSubtitles(@s_2("episode_imdb") String episodeId, @s_2("code") String code);

    /**
     * These two searches declare a fixed User-Agent header of their own; AuthInterceptor also adds
     * a User-Agent when a token is stored.
     */
    @k_2("User-Agent: TemporaryUserAgent")
    @wt.f_2("search/imdbid-{imdb}")
    h_2<List<external.SubtitleTrack>> searchByImdbId(@s_2("imdb") String imdb);

    /**
     * Values fill hyphenated segments: epnumber 3, imdb X and seasonnumber 1 give
     * search/episode-3/imdbid-X/season-1.
     */
    @k_2("User-Agent: TemporaryUserAgent")
    @wt.f_2("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    h_2<List<external.SubtitleTrack>> searchEpisode(@s_2("epnumber") String epnumber, @s_2("imdb") String imdb, @s_2("seasonnumber") String seasonnumber);

    @wt.f_2("movies/resume/show/{id}/{code}")
    h_2<db.DownloadProgress> getMovieResume(@s_2("id") String id, @s_2("code") String code);

    /**
     * The code goes in the path and the rest as form fields; resume window, position and duration
     * are sent as ints.
     */
    @wt.e_2
    @o_2("movies/sendResume/{code}")
    h_2<db.DownloadProgress> sendMovieResume(@s_2("code") String code,
                                                            @wt.c_2("user_resume_id") int userId,
                                                            @wt.c_2("tmdb") String tmdbId,
                                                            @wt.c_2("resumeWindow") int resumeWindow,
                                                            @wt.c_2("resumePosition") int resumePosition,
                                                            @wt.c_2("movieDuration") int movieDuration,
                                                            @wt.c_2("deviceId") String deviceId);

    @wt.f_2("media/suggestedcontent/{code}")
    h_2<SourceList> getSuggestedContent(@s_2("code") String code);

    // Search
    @wt.f_2("search/{id}/{code}")
    h_2<search.SearchResult> search(@s_2("id") String query, @s_2("code") String code);

    // Animes
    @wt.f_2("animes/latestadded/{code}")
    ut.b_2<MediaPage> getLatestAnimes(@s_2("code") String code, @t_2("page") int page);

    @wt.f_2("animes/byrating/{code}")
    ut.b_2<MediaPage> getAnimesByRating(@s_2("code") String code, @t_2("page") int page);

    @wt.f_2("animes/byviews/{code}")
    ut.b_2<MediaPage> getAnimesByViews(@s_2("code") String code, @t_2("page") int page);

    @wt.f_2("animes/byyear/{code}")
    ut.b_2<MediaPage> getAnimesByYear(@s_2("code") String code, @t_2("page") int page);

    @wt.f_2("genres/animes/show/{id}/{code}")
    ut.b_2<MediaPage> getAnimeGenreShow(@s_2("id") String id, @s_2("code") String code, @t_2("page") Integer page);

    /**
     * These player and movie genre routes return h_2 and take page as an int, unlike the ut.b_2
     * type of the other paged lists.
     */
    @wt.f_2("genres/series/showPlayer/{id}/{code}")
    h_2<MediaPage> getSeriesShowPlayer(@s_2("id") Integer id, @s_2("code") String code, @t_2("page") int page);

    @wt.f_2("genres/animes/showPlayer/{id}/{code}")
    h_2<MediaPage> getAnimeGenreShowPlayer(@s_2("id") Integer id,
                                             @s_2("code") String code,
                                             @t_2("page") int page);

    @wt.f_2("genres/movies/show/{id}/{code}")
    h_2<MediaPage> getMoviesGenreShow(@s_2("id") Integer id, @s_2("code") String code, @t_2("page") int page);

    /**
     * The genre "all" lists take page as a boxed Integer and have no id or type segment.
     */
    @wt.f_2("genres/movies/all/{code}")
    ut.b_2<MediaPage> getMoviesByGenre(@s_2("code") String code, @t_2("page") Integer page);

    @wt.f_2("genres/series/all/{code}")
    ut.b_2<MediaPage> getSeriesByGenre(@s_2("code") String code, @t_2("page") Integer page);

    @wt.f_2("genres/animes/all/{code}")
    ut.b_2<MediaPage> getAnimeGenreAll(@s_2("code") String code, @t_2("page") Integer page);
}
