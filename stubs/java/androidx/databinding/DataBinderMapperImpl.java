// Stand-in for the unserved androidx.databinding runtime, written from its callers.
package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from. It loads the app's module mappers by class name, so a
 * module that is absent from the build is skipped; each loaded mapper brings in its own
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String[] MODULE_MAPPERS = {
        "com.calvitia.app.DataBinderMapperImpl",
        "com.lansarix.baselibrary.DataBinderMapperImpl",
        "com.lansarix.uilibrary.DataBinderMapperImpl",
        "com.lansarix.utils.DataBinderMapperImpl",
    };

    public DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            addMapper(name);
        }
    }
}
