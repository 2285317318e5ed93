/*
 * Runs a Gradle project build script: run() sets the group, archive base name and version, then
 * configures repositories, applies two plugins, registers two Jar tasks and passes configuration
 * closures for artifacts, dependencies, tests and uploads to the project. Every dynamic call goes
 * through one slot of a lazily built CallSiteArray held in a static SoftReference, where slot
 * index N invokes the method named at names[N]. The constructor primes that cache before run() is
 * called, and run() rethrows any Throwable unchecked.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.api.tasks.bundling.Jar;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_";

    private static final String __signature = "effb6d0c901685d4c8b96ce7a168b6e7";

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

    public BuildScript() {
        super();
        // Only warms the static call-site cache; the returned array is discarded.
        $getCallSiteArray();
    }

    public Object run() {
        try {
            CallSite[] $ownCallSiteArray = $getCallSiteArray();
            $ownCallSiteArray[0].callCurrent(this, "com.github.sampleuser");
            // archivesBaseName is assigned as a property rather than called, so it takes no
            // call-site slot and the slot numbers skip nothing.
            ScriptBytecodeAdapter.setGroovyObjectProperty("chatbot-response-v2-builder", BuildScript.class, this, "archivesBaseName");
            $ownCallSiteArray[1].callCurrent(this, "0.0.1");
            $ownCallSiteArray[2].callCurrent(this, new MavenCentralClosure(this, this));
            $ownCallSiteArray[3].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "maven"}));
            $ownCallSiteArray[4].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "signing"}));
            // Slots 5 and 6 both resolve to "task" with a type map, a task name and a configuring
            // closure; these tasks must be registered before slot 7, whose closure reads
            // properties named javadocJar and sourcesJar.
            $ownCallSiteArray[5].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"type", Jar.class}), "javadocJar", new JavadocJarClosure(this, this));
            $ownCallSiteArray[6].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"type", Jar.class}), "sourcesJar", new SourcesJarClosure(this, this));
            $ownCallSiteArray[7].callCurrent(this, new ArtifactsClosure(this, this));
            $ownCallSiteArray[8].callCurrent(this, new DependenciesClosure(this, this));
            $ownCallSiteArray[9].callCurrent(this, new TestClosure(this, this));
            // The value returned by the uploadArchives call becomes the script's result.
            return $ownCallSiteArray[10].callCurrent(this, new UploadArchivesClosure(this, this));
        } catch (Throwable t) {
            // Turns checked throwables into an unchecked throw, because run() declares no
            // exceptions.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get a fresh metaclass; only the exact class uses the cached ClassInfo.
        if (this.getClass() != BuildScript.class) {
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
        names[0] = "group";
        names[1] = "version";
        names[2] = "repositories";
        names[3] = "apply";
        names[4] = "apply";
        names[5] = "task";
        names[6] = "task";
        names[7] = "artifacts";
        names[8] = "dependencies";
        names[9] = "test";
        names[10] = "uploadArchives";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The size must equal the number of names; adding a call means adding a slot here and a
        // name above at the same index.
        String[] names = new String[11];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The GC may clear the SoftReference under memory pressure; the array is then rebuilt and
        // instrumented again.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Gradle gets to replace call sites with instrumented ones before any slot is used.
        Instrumented.groovyCallSites(array);
        return array;
    }

}
