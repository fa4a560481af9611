package androidx.databinding;

/**
 * The root mapper that the Android build's data-binding step writes and DataBindingUtil loads by
 * this name: it registers the app's mapper, which brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zensatia.appp.DataBinderMapperImpl());
  }
}
