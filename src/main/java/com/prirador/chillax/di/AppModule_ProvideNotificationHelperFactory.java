/*
 * Supplies a NotificationHelper, the type that BedtimeBroadcastReceiver_MembersInjector assigns,
 * by passing the application Context to AppModule.INSTANCE.provideNotificationHelper.
 */
package com.prirador.chillax.di;

import android.content.Context;

import com.prirador.chillax.domain.notification.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideNotificationHelperFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationHelper get() {
    // The context is fetched on each call, and the module method runs again every time.
    return provideNotificationHelper(appContextProvider.get());
  }

  public static AppModule_ProvideNotificationHelperFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideNotificationHelperFactory(appContextProvider);
  }

  public static NotificationHelper provideNotificationHelper(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationHelper(appContext));
  }
}
