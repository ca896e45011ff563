package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates. It hands every lookup on to the app's
 * mapper, com.lormevel.picsy.DataBinderMapperImpl, and through it to its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lormevel.picsy.DataBinderMapperImpl());
  }
}
