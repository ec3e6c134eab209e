package db;

public class PlaybackRequest {
}
