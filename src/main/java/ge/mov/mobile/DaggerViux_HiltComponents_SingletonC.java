/*
 * Wires the app's dependency graph for Hilt. A root singleton component creates and caches shared
 * objects: the database and its DAOs, network clients, repositories and preferences. It also hands
 * out builders for child components scoped to retained activities, activities, fragments, views,
 * view models and services. Each child keeps references to its ancestors, so a binding it cannot
 * make itself is read from the parents' provider fields. Objects come from SwitchingProvider
 * classes that dispatch on an integer id, and DoubleCheck or SingleCheck wrappers cache most
 * singleton bindings. The root must be built with an ApplicationContextModule first; child
 * components are then opened level by level, from retained component to activity, to fragment or
 * view, to view-with-fragment.
 */
package ge.mov.mobile;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import ge.mov.mobile.core.di.module.AppModule;
import ge.mov.mobile.core.di.module.AppModule_GetIPAddressAPIFactory;
import ge.mov.mobile.core.di.module.AppModule_GetMoviesApiFactory;
import ge.mov.mobile.core.di.module.AppModule_GetRetrofitFactory;
import ge.mov.mobile.core.di.module.AppModule_ProvideAppDatabaseFactory;
import ge.mov.mobile.core.di.module.AppModule_ProvideContextFactory;
import ge.mov.mobile.core.di.module.AppModule_ProvideFcmNotificationApiFactory;
import ge.mov.mobile.core.di.module.AppModule_ProvideMovieDaoFactory;
import ge.mov.mobile.core.di.module.AppModule_ProvideMovieSubscriptionDaoFactory;
import ge.mov.mobile.core.di.module.AppModule_ProvideOfflineMovieDaoFactory;
import ge.mov.mobile.core.di.module.AppModule_ProvideOkhttpClientFactory;
import ge.mov.mobile.core.di.module.AppModule_ProvidePreferenceManagerFactory;
import ge.mov.mobile.core.di.module.AppModule_ProvideRecommendedMoviesDaoFactory;
import ge.mov.mobile.core.di.module.AppModule_ProvideReminderDaoFactory;
import ge.mov.mobile.core.di.module.AppModule_ProvideRemoteConfigFactory;
import ge.mov.mobile.core.di.module.Payze;
import ge.mov.mobile.core.di.module.Payze_ProvidePayzeApiFactory;
import ge.mov.mobile.core.util.PreferencesManager;
import ge.mov.mobile.core.util.RemoteConfig;
import ge.mov.mobile.data.local.dao.MovieDao;
import ge.mov.mobile.data.local.dao.OfflineMovieDao;
import ge.mov.mobile.data.local.dao.RecommendedMoviesDao;
import ge.mov.mobile.data.local.dao.ReminderDao;
import ge.mov.mobile.data.local.dao.SubscriptionDao;
import ge.mov.mobile.data.local.db.AppDatabase;
import ge.mov.mobile.data.remote.service.APIService;
import ge.mov.mobile.data.remote.service.BillingService;
import ge.mov.mobile.data.remote.service.FCMNotificationAPI;
import ge.mov.mobile.data.remote.service.IPAddressService;
import ge.mov.mobile.domain.repository.AllMovieRepository;
import ge.mov.mobile.domain.repository.AuthRepository;
import ge.mov.mobile.domain.repository.BaseRepository_MembersInjector;
import ge.mov.mobile.domain.repository.BillingRepository;
import ge.mov.mobile.domain.repository.CommentRepository;
import ge.mov.mobile.domain.repository.EpisodeRepository;
import ge.mov.mobile.domain.repository.FCMRepository;
import ge.mov.mobile.domain.repository.MainRepository;
import ge.mov.mobile.domain.repository.MainRepository_Factory;
import ge.mov.mobile.domain.repository.MovieRepository;
import ge.mov.mobile.domain.repository.OfflineRepository;
import ge.mov.mobile.domain.repository.OurTeamRepository;
import ge.mov.mobile.domain.repository.PostRepository;
import ge.mov.mobile.domain.repository.ReplyRepository;
import ge.mov.mobile.domain.repository.StorageRepository;
import ge.mov.mobile.domain.repository.UserRepository;
import ge.mov.mobile.domain.repository.UserRepository_Factory;
import ge.mov.mobile.domain.repository.WatchRepository;
import ge.mov.mobile.presentation.viewmodel.AuthViewModel;
import ge.mov.mobile.presentation.viewmodel.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.CreatePostViewModel;
import ge.mov.mobile.presentation.viewmodel.CreatePostViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.DeveloperViewModel;
import ge.mov.mobile.presentation.viewmodel.DeveloperViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.DownloadMovieViewModel;
import ge.mov.mobile.presentation.viewmodel.DownloadMovieViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.FragmentMoviesViewModel;
import ge.mov.mobile.presentation.viewmodel.FragmentMoviesViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.FragmentSavedMoviesViewModel;
import ge.mov.mobile.presentation.viewmodel.FragmentSavedMoviesViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.GuestProfileViewModel;
import ge.mov.mobile.presentation.viewmodel.GuestProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.MainViewModel;
import ge.mov.mobile.presentation.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.MovieDetailViewModel;
import ge.mov.mobile.presentation.viewmodel.MovieDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.MovieFilesViewModel;
import ge.mov.mobile.presentation.viewmodel.MovieFilesViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.MoviesViewModel;
import ge.mov.mobile.presentation.viewmodel.MoviesViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.OfflineViewModel;
import ge.mov.mobile.presentation.viewmodel.OfflineViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.OptionsViewModel;
import ge.mov.mobile.presentation.viewmodel.OptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.OurTeamViewModel;
import ge.mov.mobile.presentation.viewmodel.OurTeamViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.PersonMovieViewModel;
import ge.mov.mobile.presentation.viewmodel.PersonMovieViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.PlayerViewModel;
import ge.mov.mobile.presentation.viewmodel.PlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.PostViewModel;
import ge.mov.mobile.presentation.viewmodel.PostViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.PostsViewModel;
import ge.mov.mobile.presentation.viewmodel.PostsViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.ProfileViewModel;
import ge.mov.mobile.presentation.viewmodel.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.RecommendedMoviesViewModel;
import ge.mov.mobile.presentation.viewmodel.RecommendedMoviesViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.ReplyViewModel;
import ge.mov.mobile.presentation.viewmodel.ReplyViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.SavedViewModel;
import ge.mov.mobile.presentation.viewmodel.SavedViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.SearchViewModel;
import ge.mov.mobile.presentation.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.SelectGenresViewModel;
import ge.mov.mobile.presentation.viewmodel.SelectGenresViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.SettingsViewModel;
import ge.mov.mobile.presentation.viewmodel.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.SplashViewModel;
import ge.mov.mobile.presentation.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.SubscriptionStatusViewModel;
import ge.mov.mobile.presentation.viewmodel.SubscriptionStatusViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.UpdateViewModel;
import ge.mov.mobile.presentation.viewmodel.UpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.ViewModelAll;
import ge.mov.mobile.presentation.viewmodel.ViewModelAll_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.ViewedMoviesViewModel;
import ge.mov.mobile.presentation.viewmodel.ViewedMoviesViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.presentation.viewmodel.WatchViewModel;
import ge.mov.mobile.presentation.viewmodel.WatchViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.service.MovieDownloadService;
import ge.mov.mobile.service.work_manager.ClearDownloadsWorker;
import ge.mov.mobile.service.work_manager.ClearDownloadsWorker_AssistedFactory;
import ge.mov.mobile.service.work_manager.ClearDownloadsWorker_Factory;
import ge.mov.mobile.service.work_manager.ClearDownloadsWorker_MembersInjector;
import ge.mov.mobile.service.work_manager.ClearViewedMoviesWorker;
import ge.mov.mobile.service.work_manager.ClearViewedMoviesWorker_AssistedFactory;
import ge.mov.mobile.service.work_manager.DownloadMovieWorker;
import ge.mov.mobile.service.work_manager.DownloadMovieWorker_AssistedFactory;
import ge.mov.mobile.service.work_manager.DownloadMovieWorker_Factory;
import ge.mov.mobile.service.work_manager.DownloadMovieWorker_MembersInjector;
import ge.mov.mobile.service.work_manager.RecommendedMovieProviderWorker;
import ge.mov.mobile.service.work_manager.RecommendedMovieProviderWorker_AssistedFactory;
import ge.mov.mobile.service.work_manager.RecommendedMovieProviderWorker_Factory;
import ge.mov.mobile.service.work_manager.RecommendedMovieProviderWorker_MembersInjector;
import ge.mov.mobile.service.work_manager.ReminderWork;
import ge.mov.mobile.service.work_manager.ReminderWork_AssistedFactory;
import ge.mov.mobile.ui.BottomFragment;
import ge.mov.mobile.ui.CreatePostActivity;
import ge.mov.mobile.ui.DialogViewModel;
import ge.mov.mobile.ui.DialogViewModel_HiltModules_KeyModule_ProvideFactory;
import ge.mov.mobile.ui.LoginActivity;
import ge.mov.mobile.ui.ProfileActivity;
import ge.mov.mobile.ui.ProfileActivity_MembersInjector;
import ge.mov.mobile.ui.RegisterActivity;
import ge.mov.mobile.ui.RepliesActivity;
import ge.mov.mobile.ui.UpdateActivity;
import ge.mov.mobile.ui.new_design.activity.DownloadsActivity;
import ge.mov.mobile.ui.new_design.activity.MainActivity2;
import ge.mov.mobile.ui.new_design.activity.MoreAppsActivity;
import ge.mov.mobile.ui.new_design.activity.MovieDetailsNewActivity;
import ge.mov.mobile.ui.new_design.activity.OfflinePlayerActivity;
import ge.mov.mobile.ui.new_design.activity.OurTeamActivity;
import ge.mov.mobile.ui.new_design.activity.OurTeamMemberDetailsActivity;
import ge.mov.mobile.ui.new_design.activity.PersonDetailsActivity;
import ge.mov.mobile.ui.new_design.activity.PlayerActivity;
import ge.mov.mobile.ui.new_design.activity.ReportProblemActivity;
import ge.mov.mobile.ui.new_design.activity.SearchActivity2;
import ge.mov.mobile.ui.new_design.activity.billing.MyCardsActivity;
import ge.mov.mobile.ui.new_design.activity.billing.MyCardsActivity_MembersInjector;
import ge.mov.mobile.ui.new_design.activity.billing.SubscriptionStatusActivity;
import ge.mov.mobile.ui.new_design.activity.discussion.PostDetailsNewActivity;
import ge.mov.mobile.ui.new_design.activity.recommended.RecommendationSelectGenresActivity;
import ge.mov.mobile.ui.new_design.activity.recommended.RecommendedMoviesActivity;
import ge.mov.mobile.ui.new_design.activity.recommended.RecommendedMoviesIntroductionActivity;
import ge.mov.mobile.ui.new_design.dialog.DownloadMovieBottomSheet;
import ge.mov.mobile.ui.new_design.dialog.OptionsBottomSheet;
import ge.mov.mobile.ui.new_design.fragment.HomeFragment;
import ge.mov.mobile.ui.new_design.fragment.MoviesFragment;
import ge.mov.mobile.ui.new_design.fragment.SavedFragment;
import ge.mov.mobile.ui.new_design.fragment.SettingsFragment;
import ge.mov.mobile.ui.new_design.fragment.SettingsFragment_MembersInjector;
import ge.mov.mobile.ui.new_design.fragment.details.MovieCastFragment;
import ge.mov.mobile.ui.new_design.fragment.details.MovieFilesFragment;
import ge.mov.mobile.ui.new_design.fragment.details.MovieFilesFragment_MembersInjector;
import ge.mov.mobile.ui.new_design.fragment.details.SimilarMoviesFragment;
import ge.mov.mobile.ui.new_design.fragment.discussion.DiscussionsFragment;
import ge.mov.mobile.ui.tv.MainTvActivity;
import ge.mov.mobile.ui.tv.activity.AllMoviesTvActivity;
import ge.mov.mobile.ui.tv.activity.MovieTVActivity;
import ge.mov.mobile.ui.tv.activity.SavedMoviesTVActivity;
import ge.mov.mobile.ui.tv.activity.SearchTVActivity;
import ge.mov.mobile.ui.tv.activity.SettingsTVActivity;
import ge.mov.mobile.ui.tv.activity.SettingsTVActivity_MembersInjector;
import ge.mov.mobile.ui.tv.activity.WatchTVActivity;
import ge.mov.mobile.ui.tv.activity.WatchTVActivity_MembersInjector;
import ge.mov.mobile.ui.tv.fragment.BottomMovieOptionsTVFragment;
import ge.mov.mobile.ui.tv.fragment.BottomMovieOptionsTVFragment_MembersInjector;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point to the graph. The private constructor does nothing and the class holds no state, so
 * callers can only reach it through builder(). All live state sits in the nested SingletonCImpl
 * that Builder.build() returns.
 */
public final class DaggerViux_HiltComponents_SingletonC {
  private DaggerViux_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Builders share nothing, so two builds give two
   * independent graphs with separate singleton caches. For example, two built graphs would each
   * open their own AppDatabase and hold their own PreferencesManager.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required module. The other setters only check their argument for null and
   * then discard it, because SingletonCImpl calls those modules' factories as static methods and
   * never stores a module instance.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() rejects that state.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * This method is deprecated. This module is implicitly included, and can be omitted.
     * @see dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Preconditions.checkNotNull throws NullPointerException on null even though the value is
      // dropped afterwards, so passing null still fails at once.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Kept because SingletonCImpl reads the application context from this module when creating
      // AppDatabase, PreferencesManager, BillingService and the Context binding.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * This method is deprecated. This module is implicitly included, and can be omitted.
     * @see ge.mov.mobile.core.di.module.AppModule
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // AppModule bindings in SingletonCImpl.SwitchingProvider are reached through static factory
      // methods, so the instance passed here is never consulted.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * This method is deprecated. This module is implicitly included, and can be omitted.
     * @see androidx.hilt.work.HiltWrapper_WorkerFactoryModule
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // The worker factory the application receives comes from hiltWorkerFactory() in
      // SingletonCImpl, so this argument changes nothing in the graph.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * This method is deprecated. This module is implicitly included, and can be omitted.
     * @see ge.mov.mobile.core.di.module.Payze
     */
    @Deprecated
    public Builder payze(Payze payze) {
      // BillingService is produced by a static factory in case 14 of the singleton
      // SwitchingProvider, so the instance passed here plays no part.
      Preconditions.checkNotNull(payze);
      return this;
    }

    public Viux_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never set. This is the only
      // mandatory input for the whole graph; every other builder method is optional.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The SingletonCImpl constructor runs initialize(), so every provider field is assigned
      // before the caller can request any object.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Needs no seed instance, only the parent. Each build() creates a new retained component with
   * its own ActivityRetainedLifecycle cache, so nothing is shared between retained components
   * except the singleton level.
   */
  private static final class ActivityRetainedCBuilder implements Viux_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public Viux_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builds one activity component from the singleton and retained parents plus the Activity
   * itself. activity(...) must be called before build(); otherwise build() throws
   * IllegalStateException.
   */
  private static final class ActivityCBuilder implements Viux_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called; build() checks it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here, before build() is reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Viux_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new component receives both ancestors, so it can resolve singleton bindings directly
      // and create fragment, view and view-model builders under the same retained parent.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Same pattern one level down. It carries the singleton, retained and activity components so the
   * fragment component can reach all three and later hand them to view builders.
   */
  private static final class FragmentCBuilder implements Viux_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null at once with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Viux_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Deepest builder in the chain. It needs a FragmentCImpl as well as the three higher levels, so
   * it is only obtained from FragmentCImpl.viewWithFragmentComponentBuilder().
   */
  private static final class ViewWithFragmentCBuilder implements Viux_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Viux_HiltComponents.ViewWithFragmentC build() {
      // A missing view makes this check throw IllegalStateException before any component exists.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component attached directly to an activity. Compared with
   * ViewWithFragmentCBuilder it lacks the fragment component, so views built here have no
   * fragment-level parent.
   */
  private static final class ViewCBuilder implements Viux_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Viux_HiltComponents.ViewC build() {
      // Requires view(...) to have been called; otherwise IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Parented by the retained component, not the activity, so view models built through it can
   * reach singleton bindings and the retained level but no activity- or fragment-level object;
   * ViewModelCImpl holds no reference to those levels.
   */
  private static final class ViewModelCBuilder implements Viux_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this and viewModelLifecycle are required. build() checks savedStateHandle first, so
     * when neither was set the error names SavedStateHandle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected at once with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Viux_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build creates a fresh ViewModelCImpl, so its SavedStateHandle and its uncached
      // view-model providers belong to that one component.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Parented directly by the singleton: services skip the retained and activity levels and can
   * reach only singleton bindings.
   */
  private static final class ServiceCBuilder implements Viux_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Viux_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Records references to every ancestor level but declares no bindings or injection methods of
   * its own, so nothing is resolved at this level.
   */
  private static final class ViewWithFragmentCImpl extends Viux_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment-level component. Most of its inject methods have empty bodies; the three that act
   * only set a PreferencesManager taken from the singleton cache.
   */
  private static final class FragmentCImpl extends Viux_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference that lets viewWithFragmentComponentBuilder() pass this component using the
     * same field pattern as the ancestors.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the host activity, so a fragment's view models use the same key set and a
     * ViewModelCBuilder under the same retained component as the activity's own view models.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder; nothing caches view-with-fragment components here.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: injecting a BottomFragment through this component sets nothing. The same holds
     * for every other inject method below whose body is empty.
     */
    @Override
    public void injectBottomFragment(BottomFragment bottomFragment) {
    }

    @Override
    public void injectDiscussionsFragment(DiscussionsFragment discussionsFragment) {
    }

    @Override
    public void injectDownloadMovieBottomSheet(DownloadMovieBottomSheet downloadMovieBottomSheet) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectMovieCastFragment(MovieCastFragment movieCastFragment) {
    }

    @Override
    public void injectMovieFilesFragment(MovieFilesFragment movieFilesFragment) {
      // Forwards to a private helper that returns the instance. The public override must return
      // void, so the helper's return value is ignored.
      injectMovieFilesFragment2(movieFilesFragment);
    }

    @Override
    public void injectMoviesFragment(MoviesFragment moviesFragment) {
    }

    @Override
    public void injectOptionsBottomSheet(OptionsBottomSheet optionsBottomSheet) {
    }

    @Override
    public void injectSavedFragment(SavedFragment savedFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSimilarMoviesFragment(SimilarMoviesFragment similarMoviesFragment) {
    }

    @Override
    public void injectBottomMovieOptionsTVFragment(BottomMovieOptionsTVFragment bottomMovieOptionsTVFragment
        ) {
      injectBottomMovieOptionsTVFragment2(bottomMovieOptionsTVFragment);
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      // PreferencesManager comes from a DoubleCheck provider, so this fragment gets the same
      // instance that activities, repositories, ReminderWork and the application object receive.
      SettingsFragment_MembersInjector.injectPreferencesManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    private MovieFilesFragment injectMovieFilesFragment2(MovieFilesFragment instance) {
      // Same shared PreferencesManager, set through the prefs member of MovieFilesFragment.
      MovieFilesFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    private BottomMovieOptionsTVFragment injectBottomMovieOptionsTVFragment2(BottomMovieOptionsTVFragment instance
        ) {
      // The TV options fragment gets the same shared PreferencesManager through its prefs member.
      BottomMovieOptionsTVFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Like ViewWithFragmentCImpl, it only records its ancestors and adds nothing to resolve.
   */
  private static final class ViewCImpl extends Viux_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Activity-level component. It injects a few activities with PreferencesManager or
   * BillingRepository, and it is where view-model factories, fragment builders and view builders
   * for one activity come from.
   */
  private static final class ActivityCImpl extends Viux_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Most activity inject methods here have empty bodies, so those activities receive nothing
     * from this component. Only MyCardsActivity, SettingsTVActivity, WatchTVActivity and
     * ProfileActivity forward to helpers that set members.
     */
    @Override
    public void injectMainActivity2(MainActivity2 mainActivity2) {
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
    }

    @Override
    public void injectSearchTVActivity(SearchTVActivity searchTVActivity) {
    }

    @Override
    public void injectSubscriptionStatusActivity(SubscriptionStatusActivity subscriptionStatusActivity
        ) {
    }

    @Override
    public void injectUpdateActivity(UpdateActivity updateActivity) {
    }

    @Override
    public void injectAllMoviesTvActivity(AllMoviesTvActivity allMoviesTvActivity) {
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
    }

    @Override
    public void injectSearchActivity2(SearchActivity2 searchActivity2) {
    }

    @Override
    public void injectOurTeamActivity(OurTeamActivity ourTeamActivity) {
    }

    @Override
    public void injectPostDetailsNewActivity(PostDetailsNewActivity postDetailsNewActivity) {
    }

    @Override
    public void injectCreatePostActivity(CreatePostActivity createPostActivity) {
    }

    @Override
    public void injectPersonDetailsActivity(PersonDetailsActivity personDetailsActivity) {
    }

    @Override
    public void injectDownloadsActivity(DownloadsActivity downloadsActivity) {
    }

    @Override
    public void injectRecommendedMoviesIntroductionActivity(
        RecommendedMoviesIntroductionActivity recommendedMoviesIntroductionActivity) {
    }

    @Override
    public void injectRecommendedMoviesActivity(RecommendedMoviesActivity recommendedMoviesActivity
        ) {
    }

    @Override
    public void injectMovieTVActivity(MovieTVActivity movieTVActivity) {
    }

    @Override
    public void injectOfflinePlayerActivity(OfflinePlayerActivity offlinePlayerActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainTvActivity(MainTvActivity mainTvActivity) {
    }

    @Override
    public void injectOurTeamMemberDetailsActivity(
        OurTeamMemberDetailsActivity ourTeamMemberDetailsActivity) {
    }

    @Override
    public void injectRecommendationSelectGenresActivity(
        RecommendationSelectGenresActivity recommendationSelectGenresActivity) {
    }

    @Override
    public void injectMoreAppsActivity(MoreAppsActivity moreAppsActivity) {
    }

    @Override
    public void injectSavedMoviesTVActivity(SavedMoviesTVActivity savedMoviesTVActivity) {
    }

    @Override
    public void injectRepliesActivity(RepliesActivity repliesActivity) {
    }

    @Override
    public void injectMyCardsActivity(MyCardsActivity myCardsActivity) {
      injectMyCardsActivity2(myCardsActivity);
    }

    @Override
    public void injectReportProblemActivity(ReportProblemActivity reportProblemActivity) {
    }

    @Override
    public void injectMovieDetailsNewActivity(MovieDetailsNewActivity movieDetailsNewActivity) {
    }

    @Override
    public void injectSettingsTVActivity(SettingsTVActivity settingsTVActivity) {
      injectSettingsTVActivity2(settingsTVActivity);
    }

    @Override
    public void injectWatchTVActivity(WatchTVActivity watchTVActivity) {
      injectWatchTVActivity2(watchTVActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call from the full key set and a fresh ViewModelCBuilder
      // bound to this activity's retained component. View models created through it therefore
      // resolve dependencies only from the retained and singleton levels.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists 32 keys, one per view model. The set and the map in
      // ViewModelCImpl.getHiltViewModelMap() are built independently, so adding a view model needs
      // an entry in both places; a key present here but missing from the map would find no
      // provider.
      return ImmutableSet.<String>of(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreatePostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeveloperViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DownloadMovieViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FragmentMoviesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FragmentSavedMoviesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GuestProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MovieDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MovieFilesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoviesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfflineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OurTeamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonMovieViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendedMoviesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReplyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectGenresViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionStatusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ViewModelAll_HiltModules_KeyModule_ProvideFactory.provide(), ViewedMoviesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WatchViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder per call; the caller must supply a SavedStateHandle and a
      // ViewModelLifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component in, so the new fragment component nests under this activity and
      // shares its retained and singleton parents.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per call; the view component it builds is parented by this activity without
      // any fragment level.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      // ProfileActivity gets the shared PreferencesManager through its prefs member.
      ProfileActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    private MyCardsActivity injectMyCardsActivity2(MyCardsActivity instance) {
      // billingRepository() makes a new BillingRepository for every injection. Two MyCardsActivity
      // instances each get their own repository, while the billing service, preferences and
      // UserRepository inside it are the shared singletons.
      MyCardsActivity_MembersInjector.injectBillingRepository(instance, billingRepository());
      return instance;
    }

    private SettingsTVActivity injectSettingsTVActivity2(SettingsTVActivity instance) {
      // Sets the shared PreferencesManager on the TV settings screen.
      SettingsTVActivity_MembersInjector.injectPreferencesManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    private WatchTVActivity injectWatchTVActivity2(WatchTVActivity instance) {
      // The TV watch screen gets the shared PreferencesManager through its preferences member.
      WatchTVActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    /**
     * Uncached: each call constructs a new repository. Its three arguments come from DoubleCheck
     * providers, so every BillingRepository built here wraps the same billing service, preferences
     * and UserRepository.
     */
    private BillingRepository billingRepository() {
      return new BillingRepository(singletonCImpl.providePayzeApiProvider.get(), singletonCImpl.providePreferenceManagerProvider.get(), singletonCImpl.userRepositoryProvider.get());
    }
  }

  /**
   * Sits between the singleton and activity levels. Its only own binding is the
   * ActivityRetainedLifecycle, cached once per retained component.
   */
  private static final class ActivityRetainedCImpl extends Viux_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize() during construction and not null afterwards.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run in the constructor, before activityComponentBuilder() or
      // getActivityRetainedLifecycle() can be called, since both read state that initialize() sets
      // up.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck creates the lifecycle once per retained component, even under concurrent first
      // calls. Without the wrapper each get() would call the lifecycle factory again.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component and its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call triggers creation through id 0.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches on id. Only id 0 exists at this level, so any other value fails with an
     * AssertionError carrying that id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Creates view models. Unlike the singleton providers, its 32 providers have no caching wrapper,
   * so each get() returns a new view model. Repositories come from the singleton cache unless one
   * of the local helper methods builds them.
   */
  private static final class ViewModelCImpl extends Viux_HiltComponents.ViewModelC {
    /**
     * The handle supplied to this component's builder. Every view model constructed here that
     * takes a SavedStateHandle receives this same object.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<CreatePostViewModel> createPostViewModelProvider;

    private Provider<DeveloperViewModel> developerViewModelProvider;

    private Provider<DialogViewModel> dialogViewModelProvider;

    private Provider<DownloadMovieViewModel> downloadMovieViewModelProvider;

    private Provider<FragmentMoviesViewModel> fragmentMoviesViewModelProvider;

    private Provider<FragmentSavedMoviesViewModel> fragmentSavedMoviesViewModelProvider;

    private Provider<GuestProfileViewModel> guestProfileViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MovieDetailViewModel> movieDetailViewModelProvider;

    private Provider<MovieFilesViewModel> movieFilesViewModelProvider;

    private Provider<MoviesViewModel> moviesViewModelProvider;

    private Provider<OfflineViewModel> offlineViewModelProvider;

    private Provider<OptionsViewModel> optionsViewModelProvider;

    private Provider<OurTeamViewModel> ourTeamViewModelProvider;

    private Provider<PersonMovieViewModel> personMovieViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<PostViewModel> postViewModelProvider;

    private Provider<PostsViewModel> postsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RecommendedMoviesViewModel> recommendedMoviesViewModelProvider;

    private Provider<ReplyViewModel> replyViewModelProvider;

    private Provider<SavedViewModel> savedViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SelectGenresViewModel> selectGenresViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SubscriptionStatusViewModel> subscriptionStatusViewModelProvider;

    private Provider<UpdateViewModel> updateViewModelProvider;

    private Provider<ViewModelAll> viewModelAllProvider;

    private Provider<ViewedMoviesViewModel> viewedMoviesViewModelProvider;

    private Provider<WatchViewModel> watchViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Runs in the constructor. The providers hold viewModelCImpl and read its fields only when
      // get() is called, so savedStateHandle being set first is not what they rely on.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 31 follow the alphabetical order of view-model class names and select the
      // matching case in SwitchingProvider.get(). For example, id 3 yields DialogViewModel. A
      // field paired with the wrong id would receive an object of another type through the
      // unchecked cast.
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.createPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.developerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.dialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.downloadMovieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.fragmentMoviesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.fragmentSavedMoviesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.guestProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.movieDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.movieFilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.moviesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.offlineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.optionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.ourTeamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.personMovieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.postViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.postsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.recommendedMoviesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.replyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.savedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.selectGenresViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.subscriptionStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.updateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.viewModelAllProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.viewedMoviesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.watchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Raw Provider casts are needed because Java generics do not treat Provider<AuthViewModel>
      // as a subtype of Provider<ViewModel>. Keys are fully qualified class names;
      // DialogViewModel's key sits in the ui package, unlike the others. A fresh map is built per
      // call, but the providers in it are the same field objects.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(32).put("ge.mov.mobile.presentation.viewmodel.AuthViewModel", ((Provider) authViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.CreatePostViewModel", ((Provider) createPostViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.DeveloperViewModel", ((Provider) developerViewModelProvider)).put("ge.mov.mobile.ui.DialogViewModel", ((Provider) dialogViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.DownloadMovieViewModel", ((Provider) downloadMovieViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.FragmentMoviesViewModel", ((Provider) fragmentMoviesViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.FragmentSavedMoviesViewModel", ((Provider) fragmentSavedMoviesViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.GuestProfileViewModel", ((Provider) guestProfileViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.MainViewModel", ((Provider) mainViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.MovieDetailViewModel", ((Provider) movieDetailViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.MovieFilesViewModel", ((Provider) movieFilesViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.MoviesViewModel", ((Provider) moviesViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.OfflineViewModel", ((Provider) offlineViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.OptionsViewModel", ((Provider) optionsViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.OurTeamViewModel", ((Provider) ourTeamViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.PersonMovieViewModel", ((Provider) personMovieViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.PlayerViewModel", ((Provider) playerViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.PostViewModel", ((Provider) postViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.PostsViewModel", ((Provider) postsViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.ProfileViewModel", ((Provider) profileViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.RecommendedMoviesViewModel", ((Provider) recommendedMoviesViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.ReplyViewModel", ((Provider) replyViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.SavedViewModel", ((Provider) savedViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.SearchViewModel", ((Provider) searchViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.SelectGenresViewModel", ((Provider) selectGenresViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.SubscriptionStatusViewModel", ((Provider) subscriptionStatusViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.UpdateViewModel", ((Provider) updateViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.ViewModelAll", ((Provider) viewModelAllProvider)).put("ge.mov.mobile.presentation.viewmodel.ViewedMoviesViewModel", ((Provider) viewedMoviesViewModelProvider)).put("ge.mov.mobile.presentation.viewmodel.WatchViewModel", ((Provider) watchViewModelProvider)).build();
    }

    /**
     * The helpers below are uncached: each call builds a new repository, so two view models
     * created from this component get different AuthRepository, BillingRepository or
     * OurTeamRepository objects.
     */
    private AuthRepository authRepository() {
      return new AuthRepository(singletonCImpl.providePreferenceManagerProvider.get());
    }

    /**
     * Constructed the same way as ActivityCImpl.billingRepository() but through separate calls, so
     * an activity and its view models never hold the same BillingRepository.
     */
    private BillingRepository billingRepository() {
      return new BillingRepository(singletonCImpl.providePayzeApiProvider.get(), singletonCImpl.providePreferenceManagerProvider.get(), singletonCImpl.userRepositoryProvider.get());
    }

    private OurTeamRepository ourTeamRepository() {
      return new OurTeamRepository(singletonCImpl.userRepositoryProvider.get());
    }

    /**
     * One class serves all 32 view models; the id fixed at construction decides which constructor
     * runs.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Worked example: MainViewModel (id 8) takes seven arguments. mainRepository, two DAOs,
        // preferences and remote config come from singleton caches, savedStateHandle comes from
        // this component, and billingRepository() is built new for this one call.
        switch (id) {
          case 0: // ge.mov.mobile.presentation.viewmodel.AuthViewModel
          // The AuthRepository is made per call and wraps the shared PreferencesManager.
          return (T) new AuthViewModel(viewModelCImpl.authRepository());

          case 1: // ge.mov.mobile.presentation.viewmodel.CreatePostViewModel
          return (T) new CreatePostViewModel(singletonCImpl.postRepositoryProvider.get());

          case 2: // ge.mov.mobile.presentation.viewmodel.DeveloperViewModel
          // Takes no arguments, so it depends on nothing in the graph.
          return (T) new DeveloperViewModel();

          case 3: // ge.mov.mobile.ui.DialogViewModel
          // DialogViewModel, DownloadMovieViewModel, MainViewModel, MovieFilesViewModel,
          // PlayerViewModel, PostsViewModel, RecommendedMoviesViewModel and UpdateViewModel are
          // the eight view models given the component's SavedStateHandle.
          return (T) new DialogViewModel(singletonCImpl.episodeRepositoryProvider.get(), singletonCImpl.movieRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 4: // ge.mov.mobile.presentation.viewmodel.DownloadMovieViewModel
          // A first use may trigger the whole network chain: episodeRepository needs APIService,
          // which needs Retrofit, then OkHttpClient, then Context, along with AppDatabase for the
          // two DAOs.
          return (T) new DownloadMovieViewModel(singletonCImpl.episodeRepositoryProvider.get(), singletonCImpl.movieRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideOfflineMovieDaoProvider.get());

          case 5: // ge.mov.mobile.presentation.viewmodel.FragmentMoviesViewModel
          return (T) new FragmentMoviesViewModel();

          case 6: // ge.mov.mobile.presentation.viewmodel.FragmentSavedMoviesViewModel
          return (T) new FragmentSavedMoviesViewModel(singletonCImpl.movieRepositoryProvider.get(), singletonCImpl.provideMovieDaoProvider.get());

          case 7: // ge.mov.mobile.presentation.viewmodel.GuestProfileViewModel
          return (T) new GuestProfileViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.postRepositoryProvider.get());

          case 8: // ge.mov.mobile.presentation.viewmodel.MainViewModel
          // The only view model here that pulls RemoteConfig along with billing; PostsViewModel is
          // the other reader of RemoteConfig.
          return (T) new MainViewModel(singletonCImpl.mainRepositoryProvider.get(), singletonCImpl.provideMovieDaoProvider.get(), singletonCImpl.provideMovieSubscriptionDaoProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.providePreferenceManagerProvider.get(), viewModelCImpl.billingRepository(), singletonCImpl.provideRemoteConfigProvider.get());

          case 9: // ge.mov.mobile.presentation.viewmodel.MovieDetailViewModel
          return (T) new MovieDetailViewModel(singletonCImpl.movieRepositoryProvider.get(), singletonCImpl.episodeRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 10: // ge.mov.mobile.presentation.viewmodel.MovieFilesViewModel
          return (T) new MovieFilesViewModel(singletonCImpl.episodeRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 11: // ge.mov.mobile.presentation.viewmodel.MoviesViewModel
          return (T) new MoviesViewModel(singletonCImpl.allMovieRepositoryProvider.get());

          case 12: // ge.mov.mobile.presentation.viewmodel.OfflineViewModel
          return (T) new OfflineViewModel(singletonCImpl.offlineRepositoryProvider.get());

          case 13: // ge.mov.mobile.presentation.viewmodel.OptionsViewModel
          return (T) new OptionsViewModel(singletonCImpl.movieRepositoryProvider.get());

          case 14: // ge.mov.mobile.presentation.viewmodel.OurTeamViewModel
          // OurTeamRepository is created per call around the shared UserRepository.
          return (T) new OurTeamViewModel(viewModelCImpl.ourTeamRepository());

          case 15: // ge.mov.mobile.presentation.viewmodel.PersonMovieViewModel
          return (T) new PersonMovieViewModel(singletonCImpl.movieRepositoryProvider.get());

          case 16: // ge.mov.mobile.presentation.viewmodel.PlayerViewModel
          return (T) new PlayerViewModel(singletonCImpl.provideMovieSubscriptionDaoProvider.get(), singletonCImpl.episodeRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // ge.mov.mobile.presentation.viewmodel.PostViewModel
          return (T) new PostViewModel(singletonCImpl.postRepositoryProvider.get(), singletonCImpl.commentRepositoryProvider.get(), singletonCImpl.replyRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 18: // ge.mov.mobile.presentation.viewmodel.PostsViewModel
          return (T) new PostsViewModel(singletonCImpl.postRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideRemoteConfigProvider.get());

          case 19: // ge.mov.mobile.presentation.viewmodel.ProfileViewModel
          return (T) new ProfileViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.postRepositoryProvider.get(), singletonCImpl.movieRepositoryProvider.get(), viewModelCImpl.billingRepository());

          case 20: // ge.mov.mobile.presentation.viewmodel.RecommendedMoviesViewModel
          // Gets APIService directly rather than through a repository, as SelectGenresViewModel
          // does, plus the RecommendedMoviesDao from the shared database.
          return (T) new RecommendedMoviesViewModel(singletonCImpl.getMoviesApiProvider.get(), singletonCImpl.provideRecommendedMoviesDaoProvider.get(), viewModelCImpl.savedStateHandle);

          case 21: // ge.mov.mobile.presentation.viewmodel.ReplyViewModel
          return (T) new ReplyViewModel(singletonCImpl.commentRepositoryProvider.get(), singletonCImpl.replyRepositoryProvider.get());

          case 22: // ge.mov.mobile.presentation.viewmodel.SavedViewModel
          return (T) new SavedViewModel(singletonCImpl.mainRepositoryProvider.get(), singletonCImpl.movieRepositoryProvider.get(), singletonCImpl.provideMovieDaoProvider.get());

          case 23: // ge.mov.mobile.presentation.viewmodel.SearchViewModel
          return (T) new SearchViewModel(singletonCImpl.mainRepositoryProvider.get());

          case 24: // ge.mov.mobile.presentation.viewmodel.SelectGenresViewModel
          return (T) new SelectGenresViewModel(singletonCImpl.getMoviesApiProvider.get());

          case 25: // ge.mov.mobile.presentation.viewmodel.SettingsViewModel
          return (T) new SettingsViewModel(singletonCImpl.offlineRepositoryProvider.get(), singletonCImpl.provideMovieDaoProvider.get());

          case 26: // ge.mov.mobile.presentation.viewmodel.SplashViewModel
          return (T) new SplashViewModel(singletonCImpl.userRepositoryProvider.get());

          case 27: // ge.mov.mobile.presentation.viewmodel.SubscriptionStatusViewModel
          // Combines a newly built BillingRepository with the cached UserRepository; that
          // BillingRepository wraps the same UserRepository.
          return (T) new SubscriptionStatusViewModel(viewModelCImpl.billingRepository(), singletonCImpl.userRepositoryProvider.get());

          case 28: // ge.mov.mobile.presentation.viewmodel.UpdateViewModel
          return (T) new UpdateViewModel(viewModelCImpl.savedStateHandle);

          case 29: // ge.mov.mobile.presentation.viewmodel.ViewModelAll
          return (T) new ViewModelAll(singletonCImpl.allMovieRepositoryProvider.get());

          case 30: // ge.mov.mobile.presentation.viewmodel.ViewedMoviesViewModel
          return (T) new ViewedMoviesViewModel(singletonCImpl.movieRepositoryProvider.get());

          case 31: // ge.mov.mobile.presentation.viewmodel.WatchViewModel
          return (T) new WatchViewModel(singletonCImpl.watchRepositoryProvider.get());

          // Reached only if a provider was built with an id outside 0 to 31; the error message is
          // that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. Its only inject method has an empty body, so MovieDownloadService receives
   * nothing from here.
   */
  private static final class ServiceCImpl extends Viux_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectMovieDownloadService(MovieDownloadService movieDownloadService) {
    }
  }

  /**
   * Root of the graph. It holds one Provider per application-wide binding: the five worker
   * assisted factories use SingleCheck and all other bindings use DoubleCheck. Creation is lazy,
   * so nothing is built until a provider's get() is first called.
   */
  private static final class SingletonCImpl extends Viux_HiltComponents.SingletonC {
    /**
     * Source of the application Context for AppDatabase, PreferencesManager, BillingService and
     * the Context binding.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every DAO provider reads this one, so all DAOs come from the same AppDatabase instance.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<OfflineMovieDao> provideOfflineMovieDaoProvider;

    private Provider<ClearDownloadsWorker_AssistedFactory> clearDownloadsWorker_AssistedFactoryProvider;

    private Provider<ClearViewedMoviesWorker_AssistedFactory> clearViewedMoviesWorker_AssistedFactoryProvider;

    private Provider<DownloadMovieWorker_AssistedFactory> downloadMovieWorker_AssistedFactoryProvider;

    /**
     * Distinct from the raw application context used by the database and preferences: this binding
     * passes the context through AppModule's provideContext, and only OkHttpClient reads it.
     */
    private Provider<Context> provideContextProvider;

    private Provider<OkHttpClient> provideOkhttpClientProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<APIService> getMoviesApiProvider;

    private Provider<RecommendedMoviesDao> provideRecommendedMoviesDaoProvider;

    private Provider<RecommendedMovieProviderWorker_AssistedFactory> recommendedMovieProviderWorker_AssistedFactoryProvider;

    private Provider<ReminderDao> provideReminderDaoProvider;

    /**
     * The most widely shared binding: read by repositories, view models, several activities and
     * fragments, ReminderWork and the application object.
     */
    private Provider<PreferencesManager> providePreferenceManagerProvider;

    private Provider<ReminderWork_AssistedFactory> reminderWork_AssistedFactoryProvider;

    private Provider<BillingService> providePayzeApiProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<StorageRepository> storageRepositoryProvider;

    private Provider<PostRepository> postRepositoryProvider;

    private Provider<EpisodeRepository> episodeRepositoryProvider;

    private Provider<SubscriptionDao> provideMovieSubscriptionDaoProvider;

    private Provider<MovieRepository> movieRepositoryProvider;

    private Provider<MovieDao> provideMovieDaoProvider;

    private Provider<IPAddressService> getIPAddressAPIProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    private Provider<AllMovieRepository> allMovieRepositoryProvider;

    private Provider<OfflineRepository> offlineRepositoryProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<ReplyRepository> replyRepositoryProvider;

    private Provider<WatchRepository> watchRepositoryProvider;

    private Provider<FCMRepository> fCMRepositoryProvider;

    private Provider<FCMNotificationAPI> provideFcmNotificationApiProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize() must run here, before the component is returned, since every provider field
      // starts out null.
      initialize(applicationContextModuleParam);

    }

    // Worker class names mapped to their assisted factories for the HiltWorkerFactory.
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // Five entries. A worker class missing from this map has no factory for the
      // HiltWorkerFactory to use. Raw Provider casts bridge each concrete assisted-factory
      // provider to the map's wildcard value type.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("ge.mov.mobile.service.work_manager.ClearDownloadsWorker", ((Provider) clearDownloadsWorker_AssistedFactoryProvider), "ge.mov.mobile.service.work_manager.ClearViewedMoviesWorker", ((Provider) clearViewedMoviesWorker_AssistedFactoryProvider), "ge.mov.mobile.service.work_manager.DownloadMovieWorker", ((Provider) downloadMovieWorker_AssistedFactoryProvider), "ge.mov.mobile.service.work_manager.RecommendedMovieProviderWorker", ((Provider) recommendedMovieProviderWorker_AssistedFactoryProvider), "ge.mov.mobile.service.work_manager.ReminderWork", ((Provider) reminderWork_AssistedFactoryProvider));
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new HiltWorkerFactory per call. It is called only from injectViux2, so the
      // application object receives one factory, which keeps a reference to the same map
      // providers.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Member injection after construction: the worker is first built with its context and
     * parameters, then its db member is set to the shared OfflineMovieDao.
     */
    private ClearDownloadsWorker injectClearDownloadsWorker(ClearDownloadsWorker instance) {
      ClearDownloadsWorker_MembersInjector.injectDb(instance, provideOfflineMovieDaoProvider.get());
      return instance;
    }

    /**
     * The download worker receives the same shared OfflineMovieDao as ClearDownloadsWorker.
     */
    private DownloadMovieWorker injectDownloadMovieWorker(DownloadMovieWorker instance) {
      DownloadMovieWorker_MembersInjector.injectDb(instance, provideOfflineMovieDaoProvider.get());
      return instance;
    }

    private RecommendedMovieProviderWorker injectRecommendedMovieProviderWorker(
        RecommendedMovieProviderWorker instance) {
      // Two members are set in order, API then DAO. Both come from DoubleCheck caches, so every
      // RecommendedMovieProviderWorker shares them.
      RecommendedMovieProviderWorker_MembersInjector.injectApi(instance, getMoviesApiProvider.get());
      RecommendedMovieProviderWorker_MembersInjector.injectDb(instance, provideRecommendedMoviesDaoProvider.get());
      return instance;
    }

    private UserRepository injectUserRepository(UserRepository instance) {
      // UserRepository and MainRepository get their preferences member through
      // BaseRepository_MembersInjector only after their constructors have run, so that member is
      // still unset while a constructor executes.
      BaseRepository_MembersInjector.injectPreferences(instance, providePreferenceManagerProvider.get());
      return instance;
    }

    private MainRepository injectMainRepository(MainRepository instance) {
      BaseRepository_MembersInjector.injectPreferences(instance, providePreferenceManagerProvider.get());
      return instance;
    }

    private Viux injectViux2(Viux instance) {
      // Called through injectViux. It sets the worker factory and the shared PreferencesManager on
      // the application instance.
      Viux_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      Viux_MembersInjector.injectPreferenceManager(instance, providePreferenceManagerProvider.get());
      return instance;
    }

    /**
     * Assignment order differs from id order, for example id 2 is set before id 1 and id 19 before
     * id 18. Order does not matter here because SwitchingProvider reads sibling fields only inside
     * get(), and nothing calls get() until initialize() has finished.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck gives locked, once-only creation: concurrent first calls still produce one
      // AppDatabase.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 2));
      this.provideOfflineMovieDaoProvider = DoubleCheck.provider(new SwitchingProvider<OfflineMovieDao>(singletonCImpl, 1));
      // SingleCheck caches the first factory it creates but does not lock, so threads racing on
      // the first get() could each build one. The factories shown keep no fields of their own,
      // only a link back to this component.
      this.clearDownloadsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ClearDownloadsWorker_AssistedFactory>(singletonCImpl, 0));
      this.clearViewedMoviesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ClearViewedMoviesWorker_AssistedFactory>(singletonCImpl, 3));
      this.downloadMovieWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DownloadMovieWorker_AssistedFactory>(singletonCImpl, 4));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 9));
      this.provideOkhttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.getRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.getMoviesApiProvider = DoubleCheck.provider(new SwitchingProvider<APIService>(singletonCImpl, 6));
      this.provideRecommendedMoviesDaoProvider = DoubleCheck.provider(new SwitchingProvider<RecommendedMoviesDao>(singletonCImpl, 10));
      this.recommendedMovieProviderWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RecommendedMovieProviderWorker_AssistedFactory>(singletonCImpl, 5));
      this.provideReminderDaoProvider = DoubleCheck.provider(new SwitchingProvider<ReminderDao>(singletonCImpl, 12));
      // PreferencesManager is built from the raw application context at id 13 and cached for the
      // life of this component.
      this.providePreferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(singletonCImpl, 13));
      this.reminderWork_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ReminderWork_AssistedFactory>(singletonCImpl, 11));
      this.providePayzeApiProvider = DoubleCheck.provider(new SwitchingProvider<BillingService>(singletonCImpl, 14));
      // UserRepository is cached once, so every repository and view model that depends on it sees
      // the same instance.
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 15));
      this.storageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StorageRepository>(singletonCImpl, 16));
      this.postRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PostRepository>(singletonCImpl, 17));
      this.provideMovieSubscriptionDaoProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionDao>(singletonCImpl, 19));
      this.episodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EpisodeRepository>(singletonCImpl, 18));
      this.provideMovieDaoProvider = DoubleCheck.provider(new SwitchingProvider<MovieDao>(singletonCImpl, 21));
      this.movieRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MovieRepository>(singletonCImpl, 20));
      this.getIPAddressAPIProvider = DoubleCheck.provider(new SwitchingProvider<IPAddressService>(singletonCImpl, 23));
      this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, 22));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(singletonCImpl, 24));
      this.allMovieRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AllMovieRepository>(singletonCImpl, 25));
      this.offlineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OfflineRepository>(singletonCImpl, 26));
      this.provideFcmNotificationApiProvider = DoubleCheck.provider(new SwitchingProvider<FCMNotificationAPI>(singletonCImpl, 29));
      this.fCMRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FCMRepository>(singletonCImpl, 28));
      this.replyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReplyRepository>(singletonCImpl, 30));
      this.commentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CommentRepository>(singletonCImpl, 27));
      this.watchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WatchRepository>(singletonCImpl, 31));
    }

    @Override
    public void injectViux(Viux viux) {
      // Delegates to injectViux2, which returns the instance; the override returns void.
      injectViux2(viux);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set: no binding supplies a value for this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Every call yields a new builder, and each retained component built from it gets its own
      // ActivityRetainedLifecycle cache.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a new builder per call and reach only singleton bindings.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Single dispatcher for 32 singleton-level bindings, ids 0 to 31. Each case resolves its
     * dependencies through the sibling provider fields, so cached instances are reused rather than
     * rebuilt.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Worked chain for id 6: APIService asks getRetrofitProvider (7), which asks
        // provideOkhttpClientProvider (8), which asks provideContextProvider (9), which wraps the
        // application context. Each result is cached by DoubleCheck, so a later MovieRepository
        // (20) reuses all four.
        switch (id) {
          case 0: // ge.mov.mobile.service.work_manager.ClearDownloadsWorker_AssistedFactory
          // The anonymous factory captures this provider, so create() resolves the DAO at each
          // worker creation and gets the cached instance.
          return (T) new ClearDownloadsWorker_AssistedFactory() {
            @Override
            public ClearDownloadsWorker create(Context context, WorkerParameters params) {
              // Builds the worker through its constructor factory, then injects the
              // OfflineMovieDao member.
              return singletonCImpl.injectClearDownloadsWorker(ClearDownloadsWorker_Factory.newInstance(context, params));
            }
          };

          case 1: // ge.mov.mobile.data.local.dao.OfflineMovieDao
          // All DAOs (ids 1, 10, 12, 19 and 21) derive from AppDatabase at id 2, so the first DAO
          // request opens the database.
          return (T) AppModule_ProvideOfflineMovieDaoFactory.provideOfflineMovieDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 2: // ge.mov.mobile.data.local.db.AppDatabase
          // Uses the module's application context directly, not the Context binding at id 9.
          return (T) AppModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // ge.mov.mobile.service.work_manager.ClearViewedMoviesWorker_AssistedFactory
          return (T) new ClearViewedMoviesWorker_AssistedFactory() {
            @Override
            public ClearViewedMoviesWorker create(Context context, WorkerParameters params) {
              // Plain construction: no members injected and no graph dependencies.
              return new ClearViewedMoviesWorker(context, params);
            }
          };

          case 4: // ge.mov.mobile.service.work_manager.DownloadMovieWorker_AssistedFactory
          return (T) new DownloadMovieWorker_AssistedFactory() {
            @Override
            public DownloadMovieWorker create(Context context, WorkerParameters params) {
              // Same two steps as case 0: construct, then set the OfflineMovieDao member.
              return singletonCImpl.injectDownloadMovieWorker(DownloadMovieWorker_Factory.newInstance(context, params));
            }
          };

          case 5: // ge.mov.mobile.service.work_manager.RecommendedMovieProviderWorker_AssistedFactory
          return (T) new RecommendedMovieProviderWorker_AssistedFactory() {
            @Override
            public RecommendedMovieProviderWorker create(Context context, WorkerParameters params) {
              // Construction is followed by two member injections, the API and the
              // RecommendedMoviesDao.
              return singletonCImpl.injectRecommendedMovieProviderWorker(RecommendedMovieProviderWorker_Factory.newInstance(context, params));
            }
          };

          case 6: // ge.mov.mobile.data.remote.service.APIService
          // APIService is created from the cached Retrofit, so every repository and worker using
          // the API shares one Retrofit configuration.
          return (T) AppModule_GetMoviesApiFactory.getMoviesApi(singletonCImpl.getRetrofitProvider.get());

          case 7: // retrofit2.Retrofit
          return (T) AppModule_GetRetrofitFactory.getRetrofit(singletonCImpl.provideOkhttpClientProvider.get());

          case 8: // okhttp3.OkHttpClient
          // OkHttpClient is the one reader of the Context binding at id 9.
          return (T) AppModule_ProvideOkhttpClientFactory.provideOkhttpClient(singletonCImpl.provideContextProvider.get());

          case 9: // android.content.Context
          // Passes the application context through AppModule's provideContext; the result is
          // cached and feeds only OkHttpClient.
          return (T) AppModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // ge.mov.mobile.data.local.dao.RecommendedMoviesDao
          return (T) AppModule_ProvideRecommendedMoviesDaoFactory.provideRecommendedMoviesDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 11: // ge.mov.mobile.service.work_manager.ReminderWork_AssistedFactory
          return (T) new ReminderWork_AssistedFactory() {
            @Override
            public ReminderWork create(Context context, WorkerParameters params) {
              // Constructor injection: the API, ReminderDao and PreferencesManager are fetched at
              // each create() call but come from DoubleCheck caches, so every ReminderWork shares
              // them.
              return new ReminderWork(context, params, singletonCImpl.getMoviesApiProvider.get(), singletonCImpl.provideReminderDaoProvider.get(), singletonCImpl.providePreferenceManagerProvider.get());
            }
          };

          case 12: // ge.mov.mobile.data.local.dao.ReminderDao
          return (T) AppModule_ProvideReminderDaoFactory.provideReminderDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 13: // ge.mov.mobile.core.util.PreferencesManager
          // Built from the module's application context directly, like AppDatabase and
          // BillingService.
          return (T) AppModule_ProvidePreferenceManagerFactory.providePreferenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // ge.mov.mobile.data.remote.service.BillingService
          // BillingService likewise takes the raw application context rather than the OkHttpClient
          // chain.
          return (T) Payze_ProvidePayzeApiFactory.providePayzeApi(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // ge.mov.mobile.domain.repository.UserRepository
          // UserRepository needs StorageRepository (16) first, then gets its preferences member.
          // PostRepository, BillingRepository, OurTeamRepository, CommentRepository and
          // ReplyRepository all depend on it.
          return (T) singletonCImpl.injectUserRepository(UserRepository_Factory.newInstance(singletonCImpl.storageRepositoryProvider.get()));

          case 16: // ge.mov.mobile.domain.repository.StorageRepository
          // No dependencies; cached once by its DoubleCheck wrapper.
          return (T) new StorageRepository();

          case 17: // ge.mov.mobile.domain.repository.PostRepository
          // PostRepository is cached and wraps the shared UserRepository.
          return (T) new PostRepository(singletonCImpl.userRepositoryProvider.get());

          case 18: // ge.mov.mobile.domain.repository.EpisodeRepository
          // A first get() here may create the API chain (ids 6 to 9), the database (id 2) and two
          // DAOs.
          return (T) new EpisodeRepository(singletonCImpl.getMoviesApiProvider.get(), singletonCImpl.provideOfflineMovieDaoProvider.get(), singletonCImpl.provideMovieSubscriptionDaoProvider.get());

          case 19: // ge.mov.mobile.data.local.dao.SubscriptionDao
          // SubscriptionDao is read by EpisodeRepository, MovieRepository, MainRepository,
          // WatchRepository and two view models.
          return (T) AppModule_ProvideMovieSubscriptionDaoFactory.provideMovieSubscriptionDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 20: // ge.mov.mobile.domain.repository.MovieRepository
          // Needs four singletons; the API and all three DAOs are the graph-wide instances.
          return (T) new MovieRepository(singletonCImpl.getMoviesApiProvider.get(), singletonCImpl.provideMovieDaoProvider.get(), singletonCImpl.provideMovieSubscriptionDaoProvider.get(), singletonCImpl.provideReminderDaoProvider.get());

          case 21: // ge.mov.mobile.data.local.dao.MovieDao
          // MovieDao comes from the shared database like every other DAO.
          return (T) AppModule_ProvideMovieDaoFactory.provideMovieDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 22: // ge.mov.mobile.domain.repository.MainRepository
          // Receives PreferencesManager as a constructor argument and again through
          // injectMainRepository. Both come from the same DoubleCheck provider, so they are the
          // same object.
          return (T) singletonCImpl.injectMainRepository(MainRepository_Factory.newInstance(singletonCImpl.getMoviesApiProvider.get(), singletonCImpl.provideMovieDaoProvider.get(), singletonCImpl.provideMovieSubscriptionDaoProvider.get(), singletonCImpl.getIPAddressAPIProvider.get(), singletonCImpl.providePreferenceManagerProvider.get()));

          case 23: // ge.mov.mobile.data.remote.service.IPAddressService
          // Shares the OkHttpClient with Retrofit (id 7) and FCMNotificationAPI (id 29).
          return (T) AppModule_GetIPAddressAPIFactory.getIPAddressAPI(singletonCImpl.provideOkhttpClientProvider.get());

          case 24: // ge.mov.mobile.core.util.RemoteConfig
          // Takes no arguments from the graph.
          return (T) AppModule_ProvideRemoteConfigFactory.provideRemoteConfig();

          case 25: // ge.mov.mobile.domain.repository.AllMovieRepository
          // AllMovieRepository depends only on the API.
          return (T) new AllMovieRepository(singletonCImpl.getMoviesApiProvider.get());

          case 26: // ge.mov.mobile.domain.repository.OfflineRepository
          // OfflineRepository depends only on the OfflineMovieDao.
          return (T) new OfflineRepository(singletonCImpl.provideOfflineMovieDaoProvider.get());

          case 27: // ge.mov.mobile.domain.repository.CommentRepository
          // Depends on ReplyRepository (id 30), which itself needs UserRepository and
          // FCMRepository, so both repositories share one FCMRepository.
          return (T) new CommentRepository(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.fCMRepositoryProvider.get(), singletonCImpl.replyRepositoryProvider.get());

          case 28: // ge.mov.mobile.domain.repository.FCMRepository
          // FCMRepository wraps the cached notification API from id 29.
          return (T) new FCMRepository(singletonCImpl.provideFcmNotificationApiProvider.get());

          case 29: // ge.mov.mobile.data.remote.service.FCMNotificationAPI
          // The notification API is built on the shared OkHttpClient.
          return (T) AppModule_ProvideFcmNotificationApiFactory.provideFcmNotificationApi(singletonCImpl.provideOkhttpClientProvider.get());

          case 30: // ge.mov.mobile.domain.repository.ReplyRepository
          // ReplyRepository is cached, so CommentRepository and the view models that take it see
          // one instance.
          return (T) new ReplyRepository(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.fCMRepositoryProvider.get());

          case 31: // ge.mov.mobile.domain.repository.WatchRepository
          // Uses two network services and SubscriptionDao, all cached singletons.
          return (T) new WatchRepository(singletonCImpl.getMoviesApiProvider.get(), singletonCImpl.getIPAddressAPIProvider.get(), singletonCImpl.provideMovieSubscriptionDaoProvider.get());

          // Any id outside 0 to 31 means a provider was constructed with the wrong id; the error
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
