/*
 * Declares the app's dependency-injection component tree as nested Dagger/Hilt types: SingletonC
 * is the root @Component, and every other class here is a subcomponent reached from it. Parents
 * reach their children through the small builder modules at the end. Each of those modules names
 * one subcomponent in its subcomponents attribute and binds that subcomponent's Builder to the
 * matching Hilt builder interface, which is the type the Hilt component managers ask for. The
 * resulting tree is SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC
 * and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child
 * sees every binding of its ancestors, and each scope annotation ties scoped bindings to one
 * instance per component instance, so a binding's lifetime follows where its module is installed.
 */
package ge.mov.mobile;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import ge.mov.mobile.core.di.module.AppModule;
import ge.mov.mobile.core.di.module.Payze;
import ge.mov.mobile.presentation.viewmodel.AuthViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.CreatePostViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.DeveloperViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.DownloadMovieViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.FragmentMoviesViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.FragmentSavedMoviesViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.GuestProfileViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.MainViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.MovieDetailViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.MovieFilesViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.MoviesViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.OfflineViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.OptionsViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.OurTeamViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.PersonMovieViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.PlayerViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.PostViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.PostsViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.ProfileViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.RecommendedMoviesViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.ReplyViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.SavedViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.SearchViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.SelectGenresViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.SettingsViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.SplashViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.SubscriptionStatusViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.UpdateViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.ViewModelAll_HiltModules;
import ge.mov.mobile.presentation.viewmodel.ViewedMoviesViewModel_HiltModules;
import ge.mov.mobile.presentation.viewmodel.WatchViewModel_HiltModules;
import ge.mov.mobile.service.MovieDownloadService_GeneratedInjector;
import ge.mov.mobile.service.work_manager.ClearDownloadsWorker_HiltModule;
import ge.mov.mobile.service.work_manager.ClearViewedMoviesWorker_HiltModule;
import ge.mov.mobile.service.work_manager.DownloadMovieWorker_HiltModule;
import ge.mov.mobile.service.work_manager.RecommendedMovieProviderWorker_HiltModule;
import ge.mov.mobile.service.work_manager.ReminderWork_HiltModule;
import ge.mov.mobile.ui.BottomFragment_GeneratedInjector;
import ge.mov.mobile.ui.CreatePostActivity_GeneratedInjector;
import ge.mov.mobile.ui.DialogViewModel_HiltModules;
import ge.mov.mobile.ui.LoginActivity_GeneratedInjector;
import ge.mov.mobile.ui.ProfileActivity_GeneratedInjector;
import ge.mov.mobile.ui.RegisterActivity_GeneratedInjector;
import ge.mov.mobile.ui.RepliesActivity_GeneratedInjector;
import ge.mov.mobile.ui.UpdateActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.DownloadsActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.MainActivity2_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.MoreAppsActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.MovieDetailsNewActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.OfflinePlayerActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.OurTeamActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.OurTeamMemberDetailsActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.PersonDetailsActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.PlayerActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.ReportProblemActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.SearchActivity2_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.billing.MyCardsActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.billing.SubscriptionStatusActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.discussion.PostDetailsNewActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.recommended.RecommendationSelectGenresActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.recommended.RecommendedMoviesActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.activity.recommended.RecommendedMoviesIntroductionActivity_GeneratedInjector;
import ge.mov.mobile.ui.new_design.dialog.DownloadMovieBottomSheet_GeneratedInjector;
import ge.mov.mobile.ui.new_design.dialog.OptionsBottomSheet_GeneratedInjector;
import ge.mov.mobile.ui.new_design.fragment.HomeFragment_GeneratedInjector;
import ge.mov.mobile.ui.new_design.fragment.MoviesFragment_GeneratedInjector;
import ge.mov.mobile.ui.new_design.fragment.SavedFragment_GeneratedInjector;
import ge.mov.mobile.ui.new_design.fragment.SettingsFragment_GeneratedInjector;
import ge.mov.mobile.ui.new_design.fragment.details.MovieCastFragment_GeneratedInjector;
import ge.mov.mobile.ui.new_design.fragment.details.MovieFilesFragment_GeneratedInjector;
import ge.mov.mobile.ui.new_design.fragment.details.SimilarMoviesFragment_GeneratedInjector;
import ge.mov.mobile.ui.new_design.fragment.discussion.DiscussionsFragment_GeneratedInjector;
import ge.mov.mobile.ui.tv.MainTvActivity_GeneratedInjector;
import ge.mov.mobile.ui.tv.activity.AllMoviesTvActivity_GeneratedInjector;
import ge.mov.mobile.ui.tv.activity.MovieTVActivity_GeneratedInjector;
import ge.mov.mobile.ui.tv.activity.SavedMoviesTVActivity_GeneratedInjector;
import ge.mov.mobile.ui.tv.activity.SearchTVActivity_GeneratedInjector;
import ge.mov.mobile.ui.tv.activity.SettingsTVActivity_GeneratedInjector;
import ge.mov.mobile.ui.tv.activity.WatchTVActivity_GeneratedInjector;
import ge.mov.mobile.ui.tv.fragment.BottomMovieOptionsTVFragment_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Holds no state of its own and serves only as a namespace for the nested component and module
 * types, whose annotations Dagger reads at build time.
 */
public final class Viux_HiltComponents {
  /**
   * Private so the holder is never instantiated; all use goes through the nested types.
   */
  private Viux_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger requires a builder on every subcomponent that a module lists in its subcomponents
     * attribute, and extending the Hilt builder interface gives it the shape Hilt's managers
     * expect.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component and child of ActivityC. It installs ViewWithFragmentCBuilderModule,
   * and the ViewWithFragmentComponentBuilder entry point hands that builder to
   * ViewComponentManager. The FragmentEntryPoint serves the default ViewModel factories for
   * fragments. The trailing *_GeneratedInjector interfaces make this component serve whatever
   * those interfaces declare for each named fragment and bottom sheet, phone and TV alike.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      BottomFragment_GeneratedInjector,
      DownloadMovieBottomSheet_GeneratedInjector,
      OptionsBottomSheet_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MoviesFragment_GeneratedInjector,
      SavedFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      MovieCastFragment_GeneratedInjector,
      MovieFilesFragment_GeneratedInjector,
      SimilarMoviesFragment_GeneratedInjector,
      DiscussionsFragment_GeneratedInjector,
      BottomMovieOptionsTVFragment_GeneratedInjector {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, a child of ActivityC through
   * ViewCBuilderModule. Unlike ViewWithFragmentC, it cannot see fragment-scoped bindings, because
   * FragmentC is not among its ancestors. It installs no modules and lists no injector interfaces.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule, and ViewComponentManager reaches it
     * through the entry point on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          CreatePostViewModel_HiltModules.BindsModule.class,
          DeveloperViewModel_HiltModules.BindsModule.class,
          DialogViewModel_HiltModules.BindsModule.class,
          DownloadMovieViewModel_HiltModules.BindsModule.class,
          FragmentMoviesViewModel_HiltModules.BindsModule.class,
          FragmentSavedMoviesViewModel_HiltModules.BindsModule.class,
          GuestProfileViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MovieDetailViewModel_HiltModules.BindsModule.class,
          MovieFilesViewModel_HiltModules.BindsModule.class,
          MoviesViewModel_HiltModules.BindsModule.class,
          OfflineViewModel_HiltModules.BindsModule.class,
          OptionsViewModel_HiltModules.BindsModule.class,
          OurTeamViewModel_HiltModules.BindsModule.class,
          PersonMovieViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          PostViewModel_HiltModules.BindsModule.class,
          PostsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RecommendedMoviesViewModel_HiltModules.BindsModule.class,
          ReplyViewModel_HiltModules.BindsModule.class,
          SavedViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectGenresViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionStatusViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class,
          ViewModelAll_HiltModules.BindsModule.class,
          ViewedMoviesViewModel_HiltModules.BindsModule.class,
          WatchViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component and child of ActivityRetainedC. It installs the builder modules for
   * FragmentC and ViewC, and its two builder entry points let FragmentComponentManager and
   * ViewComponentManager fetch those builders. The activity modules supply activity-level
   * bindings, and the creator entry point links activities to HiltViewModelFactory. The long run
   * of *_GeneratedInjector interfaces covers the phone and TV activities alike, all served from
   * this one component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      CreatePostActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      RepliesActivity_GeneratedInjector,
      UpdateActivity_GeneratedInjector,
      DownloadsActivity_GeneratedInjector,
      MainActivity2_GeneratedInjector,
      MoreAppsActivity_GeneratedInjector,
      MovieDetailsNewActivity_GeneratedInjector,
      OfflinePlayerActivity_GeneratedInjector,
      OurTeamActivity_GeneratedInjector,
      OurTeamMemberDetailsActivity_GeneratedInjector,
      PersonDetailsActivity_GeneratedInjector,
      PlayerActivity_GeneratedInjector,
      ReportProblemActivity_GeneratedInjector,
      SearchActivity2_GeneratedInjector,
      MyCardsActivity_GeneratedInjector,
      SubscriptionStatusActivity_GeneratedInjector,
      PostDetailsNewActivity_GeneratedInjector,
      RecommendationSelectGenresActivity_GeneratedInjector,
      RecommendedMoviesActivity_GeneratedInjector,
      RecommendedMoviesIntroductionActivity_GeneratedInjector,
      MainTvActivity_GeneratedInjector,
      AllMoviesTvActivity_GeneratedInjector,
      MovieTVActivity_GeneratedInjector,
      SavedMoviesTVActivity_GeneratedInjector,
      SearchTVActivity_GeneratedInjector,
      SettingsTVActivity_GeneratedInjector,
      WatchTVActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, and ActivityComponentManager
    // gets it through the entry point on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          CreatePostViewModel_HiltModules.KeyModule.class,
          DeveloperViewModel_HiltModules.KeyModule.class,
          DialogViewModel_HiltModules.KeyModule.class,
          DownloadMovieViewModel_HiltModules.KeyModule.class,
          FragmentMoviesViewModel_HiltModules.KeyModule.class,
          FragmentSavedMoviesViewModel_HiltModules.KeyModule.class,
          GuestProfileViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MovieDetailViewModel_HiltModules.KeyModule.class,
          MovieFilesViewModel_HiltModules.KeyModule.class,
          MoviesViewModel_HiltModules.KeyModule.class,
          OfflineViewModel_HiltModules.KeyModule.class,
          OptionsViewModel_HiltModules.KeyModule.class,
          OurTeamViewModel_HiltModules.KeyModule.class,
          PersonMovieViewModel_HiltModules.KeyModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          PostViewModel_HiltModules.KeyModule.class,
          PostsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RecommendedMoviesViewModel_HiltModules.KeyModule.class,
          ReplyViewModel_HiltModules.KeyModule.class,
          SavedViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectGenresViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionStatusViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class,
          ViewModelAll_HiltModules.KeyModule.class,
          ViewedMoviesViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          WatchViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which
    // SingletonC installs and exposes through its builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      MovieDownloadService_GeneratedInjector {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule, and ServiceComponentManager
     * reaches it through the entry point on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ClearDownloadsWorker_HiltModule.class,
          ClearViewedMoviesWorker_HiltModule.class,
          DownloadMovieWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          Payze.class,
          RecommendedMovieProviderWorker_HiltModule.class,
          ReminderWork_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Viux_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ViewWithFragmentC a child of whatever component installs this module, which here is
   * FragmentC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets a request for the Hilt ViewWithFragmentComponentBuilder type be met with
     * ViewWithFragmentC.Builder; without it, Dagger would report that request as a missing binding
     * when it checks the graph.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentBuilder requests resolve to FragmentC.Builder, following the same pattern
     * as the other builder bindings.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so ViewC hangs off the activity rather than any fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Makes ViewComponentBuilder resolve to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which places ViewModelC beside ActivityC rather than under it.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Makes ViewModelComponentBuilder resolve to ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Makes ActivityComponentBuilder resolve to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC its child.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Makes ActivityRetainedComponentBuilder resolve to ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ServiceC its child.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
