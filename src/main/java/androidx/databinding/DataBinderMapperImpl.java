package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutDataBinderMapper;

/**
 * The app's mapper, the one DataBindingUtil looks up by name. It maps nothing itself and hands on
 * to LayoutDataBinderMapper, which in turn lists the library mappers and BinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new LayoutDataBinderMapper());
        return result;
    }
}
