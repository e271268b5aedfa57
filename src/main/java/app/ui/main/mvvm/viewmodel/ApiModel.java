package app.ui.main.mvvm.viewmodel;

import com.lorrilia.comic.mvvm.model.ApiService;

import app.binding.mapper.BaseApplication;
import app.ui.BaseModel;

/**
 * The model behind the Mine tab's view models: the app's REST API.
 */
public class ApiModel extends BaseModel {
    public final ApiService api = BaseApplication.retrofit.create(ApiService.class);
}
