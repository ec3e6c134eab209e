package config;

public class AppSettings {
}
