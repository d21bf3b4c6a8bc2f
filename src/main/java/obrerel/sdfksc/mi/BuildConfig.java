package obrerel.sdfksc.mi;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
