/*
 * Wires the user screen. The Builder collects the view and the app-level component, initialize
 * builds the provider graph once, and inject fills a UserActivity with a presenter, RxPermissions,
 * a layout manager and an adapter. The model, item list, adapter, presenter, RxPermissions and
 * layout manager are wrapped in DoubleCheck, so each is made at most once per component. The error
 * handler, image loader and application are read from the app component on each get and
 * null-checked.
 */
package com.dorlavio.cloudgaming.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.d.g_2;
import com.jess.arms.d.l;
import com.dorlavio.cloudgaming.app.contract.UserView;
import com.dorlavio.cloudgaming.di.module.AdapterFactory;
import com.dorlavio.cloudgaming.di.module.LayoutManagerFactory;
import com.dorlavio.cloudgaming.di.module.UserItemsFactory;
import com.dorlavio.cloudgaming.di.module.UserRxPermissionsFactory;
import com.dorlavio.cloudgaming.mvp.model.UserModel;
import com.dorlavio.cloudgaming.mvp.model.UserModelFactory;
import com.dorlavio.cloudgaming.mvp.model.entity.GameItem;
import com.dorlavio.cloudgaming.mvp.presenter.UserPresenter;
import com.dorlavio.cloudgaming.mvp.presenter.UserPresenterFactory;
import com.dorlavio.cloudgaming.mvp.ui.activity.UserActivity;
import com.dorlavio.cloudgaming.mvp.ui.activity.UserActivityInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserComponent implements UserComponent {
  private Provider<l> repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<g_2> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  /**
   * One cached list serves both users: the same List object goes to the adapter factory and to the
   * presenter factory.
   */
  private Provider<List<GameItem>> userItemsProvider;

  /**
   * Because this provider is cached, any adapter the presenter obtains from it is the same
   * instance that injectUserActivity later sets on the activity.
   */
  private Provider<RecyclerView.Adapter> adapterProvider;

  private Provider<UserPresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerUserComponent(com.jess.arms.b.a.a appComponent, UserView view) {
    initialize(appComponent, view);
  }

  public static UserComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory keeps the providers it is given
   * at creation. For example, userItemsProvider must be set before AdapterFactory.create and
   * UserPresenterFactory.create read it; otherwise they would hold null and fail on their first
   * get.
   */
  private void initialize(com.jess.arms.b.a.a appComponent, UserView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.userModelProvider = DoubleCheck.provider(UserModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(view);
    // These three providers only pass calls through and cache nothing, unlike the DoubleCheck
    // providers around them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.userItemsProvider = DoubleCheck.provider(UserItemsFactory.create());
    this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(userItemsProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            UserPresenterFactory.create(
                userModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                imageLoaderProvider,
                applicationProvider,
                userItemsProvider,
                adapterProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(UserRxPermissionsFactory.create(viewProvider));
    // Both RxPermissions and the layout manager call view.getActivity() through UserModule when
    // first requested, which happens during inject.
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(viewProvider));
  }

  /**
   * The presenter is requested first and the adapter last. Because adapterProvider is cached, the
   * adapter field gets the same instance even if the presenter already pulled it.
   */
  private UserActivity injectUserActivity(UserActivity instance) {
    com.jess.arms.a.d_2.a(instance, presenterProvider.get());
    UserActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    UserActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    UserActivityInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserActivity activity) {
    injectUserActivity(activity);
  }

  /**
   * Setters reject null immediately with a NullPointerException, and build throws an
   * IllegalStateException if view or appComponent was never supplied.
   */
  private static final class Builder implements UserComponent.Builder {
    private UserView view;

    private com.jess.arms.b.a.a appComponent;

    @Override
    public Builder view(UserView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.b.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserComponent build() {
      Preconditions.checkBuilderRequirement(view, UserView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.b.a.a.class);
      return new DaggerUserComponent(appComponent, view);
    }
  }

  /**
   * Each nested provider forwards one call on the app component (e, g, c or a) and throws a
   * NullPointerException with the fixed message if that call returns null.
   */
  private static class RepositoryManagerProvider implements Provider<l> {
    private final com.jess.arms.b.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<g_2> {
    private final com.jess.arms.b.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g_2 get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a appComponent;

    ApplicationProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
