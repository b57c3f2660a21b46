package pl.com.obrenex.itsbubbletime;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
