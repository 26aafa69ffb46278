package com.prirador.chillax.di

import android.content.Context
import com.prirador.chillax.data.notification.NotificationHelperImpl
import com.prirador.chillax.data.repository.AppSettingsRepositoryImpl
import com.prirador.chillax.data.repository.MoodRepositoryImpl
import com.prirador.chillax.data.repository.PlayerRepositoryImpl
import com.prirador.chillax.data.repository.SleepTimerRepositoryImpl
import com.prirador.chillax.data.source.AppDataSource
import com.prirador.chillax.data.util.CountDownTimer
import com.prirador.chillax.domain.notification.NotificationHelper
import com.prirador.chillax.domain.repository.AppSettingsRepository
import com.prirador.chillax.domain.repository.MoodRepository
import com.prirador.chillax.domain.repository.PlayerRepository
import com.prirador.chillax.domain.repository.SleepTimerRepository
import com.prirador.chillax.domain.util.TimeSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** Lives as long as the app; runs on the main thread. */
    @Provides
    @Singleton
    fun provideAppScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Provides
    fun provideAppDataSource(@ApplicationContext appContext: Context): AppDataSource = AppDataSource(appContext)

    @Provides
    @Singleton
    fun provideAppSettingsRepository(@ApplicationContext appContext: Context): AppSettingsRepository =
        AppSettingsRepositoryImpl(appContext, AppDataSource(appContext))

    @Provides
    fun provideCountDownTimer(appScope: CoroutineScope, timeSource: TimeSource): CountDownTimer =
        CountDownTimer(appScope, timeSource)

    @Provides
    @Singleton
    fun provideMoodRepository(
        @ApplicationContext appContext: Context,
        appScope: CoroutineScope,
        appDataSource: AppDataSource,
    ): MoodRepository = MoodRepositoryImpl(appContext, appDataSource)

    @Provides
    @Singleton
    fun provideNotificationHelper(@ApplicationContext appContext: Context): NotificationHelper =
        NotificationHelperImpl(appContext)

    @Provides
    @Singleton
    fun providePlayerRepository(
        @ApplicationContext appContext: Context,
        appScope: CoroutineScope,
        sleepTimerRepository: SleepTimerRepository,
        countDownTimer: CountDownTimer,
        appDataSource: AppDataSource,
        moodRepository: MoodRepository,
    ): PlayerRepository = PlayerRepositoryImpl(appContext, sleepTimerRepository, countDownTimer, appDataSource, moodRepository)

    @Provides
    @Singleton
    fun provideSleepTimerRepository(
        @ApplicationContext appContext: Context,
        appScope: CoroutineScope,
    ): SleepTimerRepository = SleepTimerRepositoryImpl(AppDataSource(appContext))

    @Provides
    fun provideTimeSource(): TimeSource = TimeSource(System::currentTimeMillis)
}
