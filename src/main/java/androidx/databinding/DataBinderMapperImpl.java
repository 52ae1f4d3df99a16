package androidx.databinding;

/**
 * Stands in for the class the data-binding compiler generates; DataBindingUtil instantiates it and
 * it hands every lookup on to the app's mapper (which adds the library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jw.pollutionsupervision.DataBinderMapperImpl());
    }
}
