/*
 * Defines the Hilt component tree as abstract Dagger component classes: SingletonC is the root,
 * and nested subcomponents cover activity-retained, activity, fragment, view, view-with-fragment,
 * view-model and service lifetimes. Parent and child are linked only through the builder modules.
 * Each module names one subcomponent and binds that subcomponent's Builder to the matching Hilt
 * builder interface, and a parent installs the module. The resulting chain is SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Injector interfaces implemented by a
 * component give it the methods that inject the matching app classes.
 */
package com.lanrania.moduledev;

import com.prirador.chillax.data.receiver.BedtimeBroadcastReceiver_GeneratedInjector;
import com.prirador.chillax.di.AppModule;
import com.prirador.chillax.presentation.MainActivity_GeneratedInjector;
import com.prirador.chillax.presentation.MainViewModel_HiltModules;
import com.prirador.chillax.presentation.composable.moods.MoodsViewModel_HiltModules;
import com.prirador.chillax.presentation.composable.settings.SettingsViewModel_HiltModules;
import com.prirador.chillax.presentation.composable.sounds.SoundsViewModel_HiltModules;
import com.prirador.chillax.presentation.service.PlayerService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MsApplication_HiltComponents {
  /**
   * The private constructor blocks instances, so the class serves only as a container for the
   * nested types.
   */
  private MsApplication_HiltComponents() {
  }

  /**
   * Listing ActivityRetainedC as a subcomponent lets any component that installs this module
   * (SingletonC does) create it.
   */
  @Module(
      subcomponents = MsApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets code that asks for the generic ActivityRetainedComponentBuilder receive the Builder
     * that Dagger generates for ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(MsApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so an activity component is always created under an
   * activity-retained component.
   */
  @Module(
      subcomponents = MsApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps the generic activity builder to ActivityC's generated Builder.
     */
    @Binds
    ActivityComponentBuilder bind(MsApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC a child of the activity component and gives it
   * the activity's bindings.
   */
  @Module(
      subcomponents = MsApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps the generic fragment builder to FragmentC's generated Builder.
     */
    @Binds
    FragmentComponentBuilder bind(MsApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC; a plain view component therefore sees activity bindings but not
   * fragment ones.
   */
  @Module(
      subcomponents = MsApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps the generic view builder to ViewC's generated Builder.
     */
    @Binds
    ViewComponentBuilder bind(MsApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed only by FragmentC, so ViewWithFragmentC can be built only where a fragment component
   * exists.
   */
  @Module(
      subcomponents = MsApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the generic view-with-fragment builder to ViewWithFragmentC's generated Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(MsApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so view-model components are siblings of ActivityC rather than
   * its children.
   */
  @Module(
      subcomponents = MsApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps the generic view-model builder to ViewModelC's generated Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(MsApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services are built straight from the root without any activity
   * component.
   */
  @Module(
      subcomponents = MsApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps the generic service builder to ServiceC's generated Builder.
     */
    @Binds
    ServiceComponentBuilder bind(MsApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * The four KeyModule entries (Main, Moods, Settings, Sounds) pair with the four BindsModule
   * entries in ViewModelC. Each view model shown appears in both lists. The SavedStateHandle and
   * lifecycle wrapper modules supply state that ViewModelC can read as a child component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MoodsViewModel_HiltModules.KeyModule.class,
          MsApplication_HiltComponents.ActivityCBuilderModule.class,
          MsApplication_HiltComponents.ViewModelCBuilderModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SoundsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger generates the implementation of this builder; the @Binds in
    // ActivityRetainedCBuilderModule exposes it under the Hilt interface.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The two factory modules supply the default view-model factories that the entry points below
   * retrieve for the activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MsApplication_HiltComponents.FragmentCBuilderModule.class,
          MsApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Generated builder reached through ActivityCBuilderModule; it extends
    // ActivityComponentBuilder so Hilt code can request it generically.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The single module lets fragments create view-with-fragment children; fragments inherit
   * activity and activity-retained bindings from their ancestors.
   */
  @Subcomponent(
      modules = MsApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Generated builder bound by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so a view component only sees bindings inherited from ActivityC and
   * above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Generated builder bound by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A leaf with no modules; it inherits from FragmentC, ActivityC and their ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Generated builder bound by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The BindsModule entries contribute the view-model bindings that HiltViewModelFactory looks up
   * through the entry point below. Each one matches a KeyModule in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MoodsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SoundsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Generated builder bound by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs no modules and injects PlayerService; it inherits SingletonC bindings only, because
   * its builder module sits on the root.
   */
  @Subcomponent
  public abstract static class ServiceC implements PlayerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Generated builder bound by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component: bindings from AppModule and ApplicationContextModule are visible to every
   * descendant. The two builder modules are the only entry into the rest of the tree.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MsApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MsApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BedtimeBroadcastReceiver_GeneratedInjector,
      MsApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
