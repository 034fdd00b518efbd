package androidx.databinding;

/**
 * What the data-binding compiler generates in the app module: DataBindingUtil instantiates it, and
 * it hands the SDK's layouts on to com.sdk.ads.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the SDK's mapper so DataBindingUtil can inflate the SDK's own layouts.
        addMapper(new com.sdk.ads.DataBinderMapperImpl());
    }
}
