/*
 * Supplies the app's data-binding mapper chain. collectDependencies returns one
 * LayoutDataBinderMapper, and the binding framework then consults that mapper for layouts.
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutDataBinderMapper;

/**
 * The app's mapper, the one DataBindingUtil looks up by name. Like the library's empty mapper it
 * maps nothing itself; it hands on to LayoutDataBinderMapper, which in turn lists the library
 * mappers and BinderMapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 because exactly one dependency is added, and each call builds a new mapper.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new LayoutDataBinderMapper());
        return result;
    }
}
