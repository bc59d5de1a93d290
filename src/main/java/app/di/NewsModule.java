package app.di;

import app.contract.NewsContract;
import com.smart.dntz.mvp.model.NewsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the news screen: it hands that screen to the presenter as its view and the NewsModel
 * as its model.
 */
@Module
public class NewsModule {
    private final NewsContract.NewsView view;

    /**
     * The builder must supply this module, because Dagger cannot create it without a view.
     */
    public NewsModule(NewsContract.NewsView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewsContract.NewsView provideNewsView() {
        return this.view;
    }

    /**
     * The binding key is NewsModel2, so consumers must inject that contract type to get this
     * scoped NewsModel.
     */
    @ActivityScope
    @Provides
    NewsContract.NewsModel2 provideNewsModel(NewsModel model) {
        return model;
    }
}
