/*
 * Wires the game-detail screen. The Builder collects the view and the app-level component, the
 * private constructor runs initialize once to build the provider graph, and inject pulls a
 * presenter and an RxPermissions from that graph into a GameDetailActivity. The model, presenter
 * and RxPermissions providers are wrapped in DoubleCheck, so each object is created at most once
 * per component and every later inject call gets the same instances.
 */
package com.dorlavio.cloudgaming.di.component;

import com.jess.arms.d.l;
import com.dorlavio.cloudgaming.di.module.GameDetailRxPermissionsFactory;
import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailActivity;
import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailActivityInjector;
import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailModel;
import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailModelFactory;
import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailPresenter;
import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailPresenterFactory;
import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGameDetailComponent implements GameDetailComponent {
  /**
   * Adapts appComponent.e() to a Provider and is read only by the model factory. The DoubleCheck
   * around that factory means the call normally happens once.
   */
  private Provider<l> repositoryManagerProvider;

  private Provider<GameDetailModel> gameDetailModelProvider;

  private Provider<GameDetailView> viewProvider;

  private Provider<GameDetailPresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private DaggerGameDetailComponent(com.jess.arms.b.a.a appComponent, GameDetailView gameDetailView) {
    initialize(appComponent, gameDetailView);
  }

  public static GameDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider fields passed to it at creation. A
   * provider used here before it is assigned would be stored as null, and the failure would only
   * show later, on get.
   */
  private void initialize(com.jess.arms.b.a.a appComponent, GameDetailView gameDetailView) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gameDetailModelProvider = DoubleCheck.provider(GameDetailModelFactory.create(this.repositoryManagerProvider));
    // The view is neither cached nor rebuilt: InstanceFactory returns exactly the object given to
    // the builder.
    this.viewProvider = InstanceFactory.create(gameDetailView);
    this.presenterProvider =
        DoubleCheck.provider(
            GameDetailPresenterFactory.create(
                gameDetailModelProvider, viewProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(GameDetailRxPermissionsFactory.create(viewProvider));
  }

  private GameDetailActivity injectGameDetailActivity(GameDetailActivity instance) {
    com.jess.arms.a.d_2.a(instance, presenterProvider.get());
    GameDetailActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(GameDetailActivity activity) {
    injectGameDetailActivity(activity);
  }

  /**
   * Both setters reject null at once with a NullPointerException, and build throws an
   * IllegalStateException if either setter was never called, so a component never exists without
   * both inputs.
   */
  private static final class Builder implements GameDetailComponent.Builder {
    private GameDetailView view;

    private com.jess.arms.b.a.a appComponent;

    @Override
    public Builder view(GameDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.b.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GameDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, GameDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.b.a.a.class);
      return new DaggerGameDetailComponent(appComponent, view);
    }
  }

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
}
