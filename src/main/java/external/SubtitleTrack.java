package external;

/**
 * A subtitle found by IMDb id or episode in the external subtitle search. It is a player subtitle
 * track, so the player's track list takes it as it is.
 */
public final class SubtitleTrack extends subtitles.SubtitleTrack {
}
