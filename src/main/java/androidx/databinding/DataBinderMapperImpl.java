package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (generated in a normal build): merges the app's own mapper,
 * which in turn adds those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper, no layout of the app gets its binding class.
        addMapper(new com.ralvavo.tdw.DataBinderMapperImpl());
    }
}
