package uz.alphazet.domain.cache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uz.alphazet.data.models.UserData;

public interface AppCache {
   @Nullable
   String getLang();

   void setLang(@NotNull String lang);

   @Nullable
   String getFcmToken();

   void setFcmToken(@Nullable String fcmToken);

   @Nullable
   String getDeviceID();

   void setDeviceID(@Nullable String deviceId);

   @Nullable
   String getTenantId();

   void setTenantId(@NotNull String tenantId);

   @Nullable
   String getHotelBgImage();

   void setHotelBgImage(@NotNull String hotelBgImage);

   @Nullable
   String getHotelLogo();

   void setHotelLogo(@NotNull String hotelLogo);

   boolean isFirstTime();

   void setFirstTime(boolean firstTime);

   boolean isActive();

   void setActive(boolean active);

   @Nullable
   UserData getUserData();

   void setUserData(@NotNull UserData userData);

   void saveTokens(@Nullable String accessToken, @Nullable String refreshToken, long expiresIn);

   void clearData();

   void clearTokens();
}
