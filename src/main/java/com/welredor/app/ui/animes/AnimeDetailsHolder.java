package com.welredor.app.ui.animes;

public class AnimeDetailsHolder {
}
