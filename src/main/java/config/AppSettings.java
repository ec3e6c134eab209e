/*
 * Holds the settings object that Gson fills from the backend's JSON. Each field is filled from its
 * @SerializedName key or, where it has none, from its own name. A missing key leaves a boxed field
 * null. A few getters turn that null into 0, and the others return null as it is. Since many
 * getters read a shared field, changing that field through a public field or a setter changes what
 * every one of them returns.
 */
package config;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings the backend sends (getSettings / getInstallStore): the ad networks and their
 * placement ids, the player, download and payment modes, the feature switches, the resolver and
 * extractor keys, and the update and support links. Several settings are read under more than one
 * getter name.
 */
public final class AppSettings {

    private Integer id;

    /**
     * apiKey and apiToken also have getters; token, code, key and profileId can be reached only
     * through the field.
     */
    @SerializedName("api_key")
    public String apiKey;

    @SerializedName("api_token")
    public String apiToken;

    public String token;

    public String code;

    /** The purchase code under the name the search screen reads. */
    public String key;

    @SerializedName("profile_id")
    public String profileId;

    @SerializedName("app_name")
    private String appName;

    @SerializedName("latest_version")
    private String latestVersion;

    @SerializedName("update_url")
    private String updateUrl;

    @SerializedName("help_url")
    private String helpUrl;

    @SerializedName("support_url")
    private String supportUrl;

    @SerializedName("channel_url")
    private String channelUrl;

    @SerializedName("custom_url")
    private String customUrl;

    @SerializedName("external_url")
    private String externalUrl;

    @SerializedName("custom_host")
    private String customHost;

    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("default_episode_image")
    private String defaultEpisodeImage;

    @SerializedName("trailer_source")
    private String trailerSource;

    @SerializedName("cast_source")
    private String castSource;

    @SerializedName("cast_provider")
    private String castProvider;

    /**
     * payment_mode is also read by getPaymentType.
     */
    @SerializedName("payment_mode")
    private String paymentMode;

    /**
     * This switch is a boxed Integer, like the other switches, so a missing key leaves null rather
     * than 0. A caller that unboxes null from a getter with no fallback gets a
     * NullPointerException.
     */
    @SerializedName("apk_download_type")
    private Integer apkDownloadType;

    private Integer status;

    @SerializedName("status_check")
    private Integer statusCheck;

    /**
     * anime and streaming are matched by field name, so their JSON keys are "anime" and
     * "streaming".
     */
    private Integer anime;

    private Integer streaming;

    @SerializedName("browse_only")
    private Integer browseOnly;

    @SerializedName("auth_enabled")
    private Integer authEnabled;

    @SerializedName("email_verification")
    private Integer emailVerification;

    @SerializedName("verify_notice_disabled")
    private Integer verifyNoticeDisabled;

    @SerializedName("profile_mode")
    private Integer profileMode;

    @SerializedName("networks_enabled")
    private Integer networksEnabled;

    @SerializedName("enable_comments")
    private Integer enableComments;

    @SerializedName("labels_enabled")
    private Integer labelsEnabled;

    @SerializedName("type_label_mode")
    private Integer typeLabelMode;

    @SerializedName("resume_enabled")
    private Integer resumeEnabled;

    @SerializedName("resume_offline")
    private Integer resumeOffline;

    @SerializedName("progress_source")
    private Integer progressSource;

    @SerializedName("vpn_detection")
    private Integer vpnDetection;

    @SerializedName("ads_enabled")
    private Integer adsEnabled;

    @SerializedName("stream_ads")
    private Integer streamAds;

    @SerializedName("video_ads")
    private Integer videoAds;

    @SerializedName("download_enabled")
    private Integer downloadEnabled;

    @SerializedName("download_mode")
    private Integer downloadMode;

    @SerializedName("download_status")
    private Integer downloadStatus;

    @SerializedName("download_popup")
    private Integer downloadPopup;

    @SerializedName("episode_mode")
    private Integer episodeMode;

    @SerializedName("web_view_mode")
    private Integer webViewMode;

    @SerializedName("stream_mode")
    private Integer streamMode;

    @SerializedName("cast_mode")
    private Integer castMode;

    @SerializedName("links_mode")
    private Integer linksMode;

    @SerializedName("streaming_source_mode")
    private Integer streamingSourceMode;

    @SerializedName("web_view_ads_enabled")
    private Integer webViewAdsEnabled;

    /**
     * The value of autoplay_delay_seconds is also read by getNextEpisodeDelay. It is returned
     * exactly as sent, with no unit conversion here.
     */
    @SerializedName("autoplay_delay_seconds")
    private Integer autoplayDelaySeconds;

    /**
     * The JSON key default_media_player fills this field, which nine getters below read under
     * different names.
     */
    @SerializedName("default_media_player")
    private Integer playerChoice;

    /**
     * quality_picker is read by getQualityPicker, getQualityChoice and getQualitySelection.
     */
    @SerializedName("quality_picker")
    private Integer qualityPicker;

    @SerializedName("external_player")
    private Integer externalPlayer;

    /**
     * watch_ads_to_unlock and watch_ads_to_unlock_in_player are separate keys. Only the in-player
     * one falls back to 0.
     */
    @SerializedName("watch_ads_to_unlock")
    private Integer watchAdsToUnlock;

    @SerializedName("watch_ads_to_unlock_in_player")
    private Integer watchAdsToUnlockInPlayer;

    @SerializedName("favorite_online")
    private Integer favoriteOnline;

    @SerializedName("webview_enabled")
    private Integer webviewEnabled;

    @SerializedName("web_view_ad_url")
    private String webViewAdUrl;

    /**
     * ads_provider, default_network_ads and rewarded_network are separate strings, and nothing
     * here checks that they agree.
     */
    @SerializedName("ads_provider")
    private String adsProvider;

    /**
     * default_network_ads is read as the default, interstitial and ad network.
     * setDefaultNetworkAds can replace it after parsing.
     */
    @SerializedName("default_network_ads")
    private String defaultNetworkAds;

    @SerializedName("rewarded_network")
    private String rewardedNetwork;

    @SerializedName("admob_native_enabled")
    private Integer admobNativeEnabled;

    @SerializedName("admob_native_unit_id")
    private String admobNativeUnitId;

    @SerializedName("admob_interstitial_id")
    private String admobInterstitialId;

    @SerializedName("admob_banner_id")
    private String admobBannerId;

    @SerializedName("admob_reward_id")
    private String admobRewardId;

    @SerializedName("max_native_enabled")
    private Integer maxNativeEnabled;

    @SerializedName("max_native_unit_id")
    private String maxNativeUnitId;

    @SerializedName("app_lovin_interstitial_unit_id")
    private String appLovinInterstitialUnitId;

    @SerializedName("applovin_rewarded_unit_id")
    private String applovinRewardedUnitId;

    @SerializedName("applovin_banner_unit_id")
    private String applovinBannerUnitId;

    @SerializedName("appnext_placement_id")
    private String appnextPlacementId;

    @SerializedName("appodeal_app_key")
    private String appodealAppKey;

    @SerializedName("facebook_interstitial_id")
    private String facebookInterstitialId;

    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey;

    @SerializedName("ironsource_interstitial_placement")
    private String ironsourceInterstitialPlacement;

    @SerializedName("ironsource_rewarded_placement")
    private String ironsourceRewardedPlacement;

    @SerializedName("unity_game_id")
    private String unityGameId;

    @SerializedName("unity_banner_id")
    private String unityBannerId;

    @SerializedName("unity_interstitial_id")
    private String unityInterstitialId;

    @SerializedName("unity_reward_placement_id")
    private String unityRewardPlacementId;

    @SerializedName("vungle_interstitial_placement")
    private String vungleInterstitialPlacement;

    @SerializedName("vungle_reward_placement_id")
    private String vungleRewardPlacementId;

    /**
     * The service keys below are plain strings, kept as sent and returned without any checks or
     * changes.
     */
    @SerializedName("tmdb_api_key")
    private String tmdbApiKey;

    @SerializedName("hosts_api_key")
    private String hostsApiKey;

    /**
     * resolver_key, resolver_token and resolver_config each have one getter.
     */
    @SerializedName("resolver_key")
    private String resolverKey;

    @SerializedName("resolver_token")
    private String resolverToken;

    @SerializedName("resolver_config")
    private String resolverConfig;

    @SerializedName("shared_key")
    private String sharedKey;

    @SerializedName("extractor_key")
    private String extractorKey;

    @SerializedName("extractor_config")
    private String extractorConfig;

    /**
     * id has a getter and no setter.
     */
    public Integer getId() {
        return id;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getAppName() {
        return appName;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getCustomUrl() {
        return customUrl;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getCustomHost() {
        return customHost;
    }

    /**
     * Returns null when user_agent is missing; nothing here substitutes a default agent.
     */
    public String getUserAgent() {
        return userAgent;
    }

    public String getDefaultEpisodeImage() {
        return defaultEpisodeImage;
    }

    public String getTrailerSource() {
        return trailerSource;
    }

    public String getCastSource() {
        return castSource;
    }

    public String getCastProvider() {
        return castProvider;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public Integer getApkDownloadType() {
        return apkDownloadType;
    }

    /**
     * status and status_check are separate keys. Both are returned as sent, or null if absent.
     */
    public Integer getStatus() {
        return status;
    }

    public Integer getStatusCheck() {
        return statusCheck;
    }

    /** The catalogue switches (anime, streaming, browse-only, networks) read as 0 (off) when the settings leave them out. */
    public Integer getAnime() {
        // A missing anime key gives 0; a sent value is returned unchanged, so 1 stays 1.
        return anime == null ? 0 : anime;
    }

    public Integer getAnimeEnabled() {
        // Uses the same field and the same fallback as getAnime.
        return anime == null ? 0 : anime;
    }

    public Integer getStreaming() {
        // Uses the same fallback, so a JSON object with no streaming key gives 0.
        return streaming == null ? 0 : streaming;
    }

    public Integer getBrowseOnly() {
        return browseOnly == null ? 0 : browseOnly;
    }

    public Integer getAuthEnabled() {
        // Has no fallback, so a missing auth_enabled returns null.
        return authEnabled;
    }

    /**
     * email_verification, verify_notice_disabled and profile_mode all return null when absent.
     */
    public Integer getEmailVerification() {
        return emailVerification;
    }

    public Integer getVerifyNoticeDisabled() {
        return verifyNoticeDisabled;
    }

    public Integer getProfileMode() {
        return profileMode;
    }

    public Integer getNetworksEnabled() {
        // null becomes 0. For example, {} gives 0 and {"networks_enabled":2} gives 2.
        return networksEnabled == null ? 0 : networksEnabled;
    }

    /**
     * Has no fallback, unlike getLabelsEnabled just below.
     */
    public Integer getEnableComments() {
        return enableComments;
    }

    /** 0 (labels off) when the settings leave it out. */
    public Integer getLabelsEnabled() {
        return labelsEnabled == null ? 0 : labelsEnabled;
    }

    /** 0 (the plain type labels) when the settings leave it out. */
    public Integer getTypeLabelMode() {
        return typeLabelMode == null ? 0 : typeLabelMode;
    }

    public Integer getResumeEnabled() {
        return resumeEnabled;
    }

    public Integer getResumeOffline() {
        return resumeOffline;
    }

    /** Where the watch progress of a row is read: 1 the local store, else the backend (also when absent). */
    public Integer getProgressSource() {
        // If progress_source is absent the result is 0, and if 2 is sent the result is 2. Neither
        // is 1, so both mean the backend.
        return progressSource != null ? progressSource : 0;
    }

    public Integer getVpnDetection() {
        return vpnDetection;
    }

    /**
     * ads_enabled, stream_ads and video_ads have no fallback; each returns null when its key is
     * missing.
     */
    public Integer getAdsEnabled() {
        return adsEnabled;
    }

    public Integer getStreamAds() {
        return streamAds;
    }

    public Integer getVideoAds() {
        return videoAds;
    }

    /**
     * The download switches (enabled, mode, status, popup) return null when not sent, so check for
     * null before unboxing.
     */
    public Integer getDownloadEnabled() {
        return downloadEnabled;
    }

    public Integer getDownloadMode() {
        return downloadMode;
    }

    public Integer getDownloadStatus() {
        return downloadStatus;
    }

    public Integer getDownloadPopup() {
        return downloadPopup;
    }

    /**
     * The episode, web view, stream, cast, links and streaming-source modes are returned as sent,
     * with no default.
     */
    public Integer getEpisodeMode() {
        return episodeMode;
    }

    public Integer getWebViewMode() {
        return webViewMode;
    }

    public Integer getStreamMode() {
        return streamMode;
    }

    public Integer getCastMode() {
        return castMode;
    }

    public Integer getLinksMode() {
        return linksMode;
    }

    public Integer getStreamingSourceMode() {
        return streamingSourceMode;
    }

    public Integer getWebViewAdsEnabled() {
        return webViewAdsEnabled;
    }

    public Integer getAutoplayDelaySeconds() {
        return autoplayDelaySeconds;
    }

    public Integer getNextEpisodeDelay() {
        return autoplayDelaySeconds;
    }

    /**
     * Each of the nine player getters returns this field, and each gives null when
     * default_media_player is missing.
     */
    public Integer getPlayerChoice() {
        return playerChoice;
    }

    public Integer getPlayerChooser() {
        return playerChoice;
    }

    public Integer getShowPlayerChoice() {
        return playerChoice;
    }

    public Integer getPlayerChoiceEnabled() {
        return playerChoice;
    }

    public Integer getPlayerChooserEnabled() {
        return playerChoice;
    }

    public Integer getPlayerDialog() {
        return playerChoice;
    }

    public Integer getPlayerDialogMode() {
        return playerChoice;
    }

    public Integer getPlayerMode() {
        return playerChoice;
    }

    public Integer getPlayerSelection() {
        return playerChoice;
    }

    public Integer getQualityPicker() {
        return qualityPicker;
    }

    public Integer getQualityChoice() {
        return qualityPicker;
    }

    public Integer getQualitySelection() {
        return qualityPicker;
    }

    /**
     * external_player is read under three names.
     */
    public Integer getExternalPlayer() {
        return externalPlayer;
    }

    public Integer getExternalPlayers() {
        return externalPlayer;
    }

    public Integer getExternalPlayersEnabled() {
        return externalPlayer;
    }

    /**
     * watch_ads_to_unlock is read under five names, and each returns null when the key is absent.
     */
    public Integer getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public Integer getEnableWatchAds() {
        return watchAdsToUnlock;
    }

    public Integer getWatchAdsEnabled() {
        return watchAdsToUnlock;
    }

    /** 1: titles that are not premium ask the user to watch an ad first; 0: they play at once. */
    public Integer getWatchToUnlockMode() {
        // Returns the raw field, so a missing key gives null, which is neither of the cases above.
        return watchAdsToUnlock;
    }

    public Integer getAdUnlock() {
        return watchAdsToUnlock;
    }

    public Integer getWatchAdsToUnlockInPlayer() {
        // Unlike the other unlock getters, this one gives 0 when the key is missing.
        return watchAdsToUnlockInPlayer == null ? 0 : watchAdsToUnlockInPlayer;
    }

    /**
     * favorite_online is read under four names, and all of them return the same value.
     */
    public Integer getFavoriteOnline() {
        return favoriteOnline;
    }

    public Integer getFavoritesOnline() {
        return favoriteOnline;
    }

    public Integer getOnlineFavorites() {
        return favoriteOnline;
    }

    public Integer getRemoteFavorites() {
        return favoriteOnline;
    }

    /**
     * webview_enabled (three getters) and web_view_ad_url (four getters) are separate keys, apart
     * from web_view_mode.
     */
    public Integer getWebviewEnabled() {
        return webviewEnabled;
    }

    public Integer getEnableWebview() {
        return webviewEnabled;
    }

    public Integer getWebViewPlayback() {
        return webviewEnabled;
    }

    public String getWebViewAdUrl() {
        return webViewAdUrl;
    }

    public String getAdWebViewUrl() {
        return webViewAdUrl;
    }

    public String getAdWebviewUrl() {
        return webViewAdUrl;
    }

    /**
     * Reads web_view_ad_url, the same field as the three getters above.
     */
    public String getWebviewUrl() {
        return webViewAdUrl;
    }

    public String getAdsProvider() {
        return adsProvider;
    }

    public String getDefaultNetworkAds() {
        return defaultNetworkAds;
    }

    public String getInterstitialNetwork() {
        return defaultNetworkAds;
    }

    public String getAdNetwork() {
        return defaultNetworkAds;
    }

    /**
     * rewarded_network has four getters.
     */
    public String getRewardedNetwork() {
        return rewardedNetwork;
    }

    public String getRewardedAdNetwork() {
        return rewardedNetwork;
    }

    public String getRewardedAdsNetwork() {
        return rewardedNetwork;
    }

    public String getDefaultRewardedNetwork() {
        return rewardedNetwork;
    }

    /**
     * admob_native_enabled is an Integer switch, and admob_native_unit_id is the unit it refers
     * to.
     */
    public Integer getAdmobNativeEnabled() {
        return admobNativeEnabled;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    /**
     * admob_interstitial_id has four getters.
     */
    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdmobInterstitialUnitId() {
        return admobInterstitialId;
    }

    public String getAdUnitIdInterstitial() {
        return admobInterstitialId;
    }

    public String getInterstitialAdId() {
        return admobInterstitialId;
    }

    /**
     * admob_banner_id is read by getAdmobBannerId, getBannerAdId and getAdUnitId.
     */
    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getBannerAdId() {
        return admobBannerId;
    }

    /**
     * getAdUnitId returns the AdMob banner id, not the interstitial id or the reward id.
     */
    public String getAdUnitId() {
        return admobBannerId;
    }

    /**
     * admob_reward_id is read by getAdmobRewardId and getRewardAdId.
     */
    public String getAdmobRewardId() {
        return admobRewardId;
    }

    public String getRewardAdId() {
        return admobRewardId;
    }

    /**
     * max_native_enabled and max_native_unit_id form a pair in the same way as the AdMob native
     * switch and unit id.
     */
    public Integer getMaxNativeEnabled() {
        return maxNativeEnabled;
    }

    public String getMaxNativeUnitId() {
        return maxNativeUnitId;
    }

    /**
     * The JSON key app_lovin_interstitial_unit_id splits "app_lovin", unlike the other applovin
     * keys. Three getters read it.
     */
    public String getAppLovinInterstitialUnitId() {
        return appLovinInterstitialUnitId;
    }

    public String getApplovinInterstitialUnit() {
        return appLovinInterstitialUnitId;
    }

    public String getApplovinInterstitialUnitId() {
        return appLovinInterstitialUnitId;
    }

    public String getApplovinRewardedUnitId() {
        return applovinRewardedUnitId;
    }

    public String getApplovinBannerUnitId() {
        return applovinBannerUnitId;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    /**
     * getAppnextPlacementId, getAppNextPlacementId, getAppnextPlacement and
     * getAppnextRewardPlacement all read the one Appnext field.
     */
    public String getAppNextPlacementId() {
        return appnextPlacementId;
    }

    public String getAppnextPlacement() {
        return appnextPlacementId;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public String getAppodealKey() {
        return appodealAppKey;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookInterstitialUnitId() {
        return facebookInterstitialId;
    }

    /**
     * facebook_interstitial_id is the only Facebook id. Five getters here and
     * getFacebookRewardPlacement all return it.
     */
    public String getFacebookAdUnitId() {
        return facebookInterstitialId;
    }

    public String getFacebookPlacementId() {
        return facebookInterstitialId;
    }

    public String getFacebookAdId() {
        return facebookInterstitialId;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    /**
     * ironsource_interstitial_placement has three getters, spelled either Ironsource or
     * IronSource.
     */
    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronSourceInterstitialPlacement() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronsourceInterstitialPlacementName() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronsourceRewardedPlacement() {
        return ironsourceRewardedPlacement;
    }

    public String getIronSourceRewardPlacementId() {
        return ironsourceRewardedPlacement;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardedPlacement;
    }

    /**
     * getIronSourcePlacement and the two PlacementName getters without "Reward" in their names
     * return the rewarded placement, not the interstitial one.
     */
    public String getIronSourcePlacement() {
        return ironsourceRewardedPlacement;
    }

    public String getIronSourcePlacementName() {
        return ironsourceRewardedPlacement;
    }

    public String getIronsourcePlacementName() {
        return ironsourceRewardedPlacement;
    }

    /**
     * unity_game_id, unity_banner_id, unity_interstitial_id and the Unity reward id each have a
     * setter, so they can be replaced after parsing.
     */
    public String getUnityGameId() {
        return unityGameId;
    }

    /**
     * Gson sets fields directly, so parsing never calls these setters.
     */
    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public String getUnityBannerId() {
        return unityBannerId;
    }

    public void setUnityBannerId(String unityBannerId) {
        this.unityBannerId = unityBannerId;
    }

    public String getUnityInterstitialId() {
        return unityInterstitialId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialId;
    }

    /**
     * getUnityPlacementId, getUnityAdsPlacementId and getUnityAdUnitId all return the interstitial
     * id.
     */
    public String getUnityPlacementId() {
        return unityInterstitialId;
    }

    public String getUnityAdsPlacementId() {
        return unityInterstitialId;
    }

    public String getUnityAdUnitId() {
        return unityInterstitialId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityRewardedPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityRewardAdUnitId() {
        return unityRewardPlacementId;
    }

    public String getVungleInterstitialPlacement() {
        return vungleInterstitialPlacement;
    }

    public String getVungleInterstitialId() {
        return vungleInterstitialPlacement;
    }

    public String getVunglePlacementId() {
        return vungleInterstitialPlacement;
    }

    /**
     * The generic getPlacementId and getAdPlacementId return the Vungle interstitial placement.
     */
    public String getPlacementId() {
        return vungleInterstitialPlacement;
    }

    public String getAdPlacementId() {
        return vungleInterstitialPlacement;
    }

    /**
     * vungle_reward_placement_id is read by getVungleRewardPlacementId, getRewardPlacementId,
     * getVungleRewardedPlacementId and getVungleRewardPlacement.
     */
    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    /** The rewarded placement preloaded after a Vungle rewarded ad (the Vungle reward placement). */
    public String getRewardPlacementId() {
        // Calls the getter rather than reading the field, but both give the same value.
        return getVungleRewardPlacementId();
    }

    public String getVungleRewardedPlacementId() {
        return vungleRewardPlacementId;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    /**
     * Reads the same tmdb_api_key as getTmdbApiKey.
     */
    public String getTmdbKey() {
        return tmdbApiKey;
    }

    public String getHostsApiKey() {
        return hostsApiKey;
    }

    public String getResolverKey() {
        return resolverKey;
    }

    public String getResolverToken() {
        return resolverToken;
    }

    public String getResolverConfig() {
        return resolverConfig;
    }

    public String getSharedKey() {
        return sharedKey;
    }

    public String getExtractorKey() {
        return extractorKey;
    }

    public String getExtractorConfig() {
        return extractorConfig;
    }

    /**
     * Lets other code choose the default network after parsing. Every getter that reads
     * defaultNetworkAds then returns the new value.
     */
    public void setDefaultNetworkAds(String defaultNetworkAds) {
        this.defaultNetworkAds = defaultNetworkAds;
    }

    /**
     * Changes what all five Unity interstitial getters return.
     */
    public void setUnityInterstitialId(String unityInterstitialId) {
        this.unityInterstitialId = unityInterstitialId;
    }

    /**
     * Writes unityRewardPlacementId, so the three Unity reward getters and getUnityRewardPlacement
     * all change with it.
     */
    public void setUnityRewardId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    /**
     * Gson maps fields wherever they are declared, so these later fields parse the same way as the
     * rest.
     */
    @SerializedName("app_version")
    private String appVersion;

    /**
     * This is a primitive int, so a missing or null suggestion_mode leaves 0; Gson does not write
     * null into a primitive field.
     */
    @SerializedName("suggestion_mode")
    private int suggestionMode;

    @SerializedName("privacy_text")
    private String privacyText;

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * For example, {} gives 0 and {"suggestion_mode":2} gives 2.
     */
    public int getSuggestionMode() {
        return suggestionMode;
    }

    public String getPrivacyText() {
        return privacyText;
    }

    @SerializedName("paypal_email")
    private String paypalEmail;

    /** "All", "Paypal" or "Stripe": the payment screens offered for a plan. */
    public String getPaymentType() {
        // Reads the same payment_mode field as getPaymentMode.
        return paymentMode;
    }

    /** The PayPal account payments go to; without one PayPal is not offered. */
    public String getPaypalEmail() {
        // Returns null when paypal_email is not sent.
        return paypalEmail;
    }

    /**
     * These reward-placement getters reuse existing fields. They return Vungle's reward id,
     * ironSource's rewarded placement and Unity's reward id, and for Appnext and Facebook their
     * only placement id.
     */
    public String getVungleRewardPlacement() {
        return vungleRewardPlacementId;
    }

    public String getIronsourceRewardPlacement() {
        return ironsourceRewardedPlacement;
    }

    public String getAppnextRewardPlacement() {
        return appnextPlacementId;
    }

    public String getUnityRewardPlacement() {
        return unityRewardPlacementId;
    }

    public String getFacebookRewardPlacement() {
        return facebookInterstitialId;
    }
}
