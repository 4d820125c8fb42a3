package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it hands every layout and BR lookup on to the app module's
 * mapper, which brings in its dependencies through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvivik.account.DataBinderMapperImpl());
  }
}
