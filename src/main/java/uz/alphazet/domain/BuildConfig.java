package uz.alphazet.domain;

import org.jetbrains.annotations.NotNull;

public final class BuildConfig {
   @NotNull
   public static final String BASE_URL = "https://api.service.example/api/";
   @NotNull
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   @NotNull
   public static final String LIBRARY_PACKAGE_NAME = "uz.alphazet.domain";
}
