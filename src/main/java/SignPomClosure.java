/*
 * Signs the POM of a MavenDeployment passed to this closure. doCall reads the "signing" property
 * through slot 1 and invokes signPom on it with the deployment through slot 0.
 * call(MavenDeployment) dispatches by name through slot 2 back to doCall, so invoking the closure
 * with a deployment reaches doCall through the metaclass. Unlike the other closures shown, it has
 * no no-argument doCall, so callers must supply a deployment.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.artifacts.maven.MavenDeployment;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class SignPomClosure extends Closure implements GeneratedClosure, ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_$_run_closure7$_closure8$_closure9$_closure10";

    private static final String __signature = "bfa68819d31270c56f7a62bce297b860";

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

    /**
     * The first argument becomes the closure's owner and the second its this-object; priming the
     * call-site cache here means the first invocation does not build it.
     */
    public SignPomClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    /**
     * Reads the signing property from the owning script and has it sign the deployment's POM,
     * which adds the signature to the deployment's artifacts.
     */
    public Object doCall(MavenDeployment deployment) throws Throwable {
        CallSite[] $ownCallSiteArray = $getCallSiteArray();
        return $ownCallSiteArray[0].call($ownCallSiteArray[1].callGroovyObjectGetProperty(this), deployment);
    }

    /**
     * Goes through the "doCall" call site rather than a direct Java call, so any metaclass changes
     * to doCall apply here too.
     */
    public Object call(MavenDeployment deployment) throws Throwable {
        CallSite[] $ownCallSiteArray = $getCallSiteArray();
        return $ownCallSiteArray[2].callCurrent(this, deployment);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != SignPomClosure.class) {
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
        // Slot 1 is evaluated first and slot 0 runs on its result; slot 2 is used only by call().
        names[0] = "signPom";
        names[1] = "signing";
        names[2] = "doCall";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[3];
        $createCallSiteArray_1(names);
        return new CallSiteArray(SignPomClosure.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The get() is reached only when the reference is non-null; a cleared reference triggers a
        // rebuild.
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
