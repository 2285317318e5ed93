import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class DependenciesClosure extends Closure implements GeneratedClosure, ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_$_run_closure5";

    private static final String __signature = "9858339c2a5bf86e18e358b4840dfb95";

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    private static SoftReference $callSiteArray;

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

    public DependenciesClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] $ownCallSiteArray = $getCallSiteArray();
        $ownCallSiteArray[0].callCurrent(this, "org.junit.jupiter:junit-jupiter-api:5.6.0");
        $ownCallSiteArray[1].callCurrent(this, "org.junit.jupiter:junit-jupiter-engine");
        $ownCallSiteArray[2].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"group", "org.apache.commons", "name", "commons-collections4", "version", "4.4"}));
        $ownCallSiteArray[3].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"group", "org.apache.commons", "name", "commons-lang3", "version", "3.12.0"}));
        $ownCallSiteArray[4].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"group", "org.projectlombok", "name", "lombok", "version", "1.18.18"}));
        $ownCallSiteArray[5].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"group", "com.google.code.gson", "name", "gson", "version", "2.8.6"}));
        $ownCallSiteArray[6].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"group", "commons-validator", "name", "commons-validator", "version", "1.6"}));
        return $ownCallSiteArray[7].callCurrent(this, "org.projectlombok:lombok:1.18.18");
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != DependenciesClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo classInfo = $staticClassInfo;
            if (classInfo == null) {
                classInfo = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = classInfo;
            }
            return classInfo.getMetaClass();
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "testImplementation";
        names[1] = "testRuntimeOnly";
        names[2] = "implementation";
        names[3] = "implementation";
        names[4] = "implementation";
        names[5] = "implementation";
        names[6] = "compile";
        names[7] = "annotationProcessor";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[8];
        $createCallSiteArray_1(names);
        return new CallSiteArray(DependenciesClosure.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

}
