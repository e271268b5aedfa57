/*
 * Builds the ApiService proxy from the application's shared Retrofit instance, once for every
 * ApiRepository created.
 */
package app.repository;

import com.lorrilia.comic.mvvm.model.ApiService;

import app.binding.mapper.BaseApplication;
import app.ui.BaseModel;

/**
 * The model the presenters and view models share: the app's REST API.
 */
public class ApiRepository extends BaseModel {
    public final ApiService api = BaseApplication.retrofit.create(ApiService.class);
}
