/*
 * Checks, on projects configured through BuildScriptRunner in temporary directories, what
 * BuildScript sets up: coordinates and jar names, repositories and dependencies per configuration,
 * the javadoc and sources jars, the archives set, the JUnit Platform, the upload deployer's
 * repositories and credentials, the POM metadata and POM signing. One shared project is configured
 * once before all tests from a gradle.properties with deploy credentials and signing keys. Two
 * tests configure further projects with fewer properties to check that configuration or signing
 * fails. The signing test also runs the deployer's before-deployment action by hand on a
 * deployment it builds itself.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Set;
import java.util.stream.Collectors;

import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.PublishArtifact;
import org.gradle.api.artifacts.dsl.RepositoryHandler;
import org.gradle.api.artifacts.maven.MavenDeployment;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.artifacts.publish.DefaultPublishArtifact;
import org.gradle.api.provider.Provider;
import org.gradle.api.publication.maven.internal.DefaultMavenDeployment;
import org.gradle.api.publish.maven.internal.publisher.MavenProjectIdentity;
import org.gradle.api.tasks.bundling.Jar;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.gradle.internal.impldep.org.apache.maven.artifact.ant.RemoteRepository;
import org.gradle.internal.impldep.org.apache.maven.model.Model;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test for each job that BuildScript sets up, on throwaway projects configured through
 * BuildScriptRunner.
 */
class BuildScriptTest {

    /**
     * Deploy credentials; the upload test expects both values on the release and snapshot
     * repositories, and configuration fails if ossrhUsername is absent.
     */
    private static final String PROPERTIES = "ossrhUsername=alice\nossrhPassword=secret\n";

    /**
     * The key ring file name matches the copy that configureProject puts in the project directory;
     * without these three entries the signing test expects a "no signatory" failure.
     */
    private static final String SIGNING = "signing.keyId=B84615F3\nsigning.password=test-pass\nsigning.secretKeyRingFile=secring.gpg\n";

    /**
     * Set once by configure and read by every test, so a test that changed it would affect the
     * others.
     */
    private static Project project;

    @BeforeAll
    static void configure(@TempDir Path dir) throws Exception {
        project = configureProject(dir, PROPERTIES + SIGNING);
    }

    /**
     * All files must be in place before BuildScriptRunner.configure, because gradle.properties is
     * read there and the sources jar test looks for Hello.java among the main sources.
     */
    private static Project configureProject(Path dir, String properties) throws Exception {
        Files.writeString(dir.resolve("gradle.properties"), properties);
        Path source = dir.resolve("src/main/java/demo/Hello.java");
        Files.createDirectories(source.getParent());
        Files.writeString(source, "package demo;\n\npublic class Hello {\n}\n");
        // If the resource is absent, getResourceAsStream gives null and Files.copy throws;
        // REPLACE_EXISTING overwrites a key ring that is already there instead of failing.
        Files.copy(BuildScriptTest.class.getResourceAsStream("/secring.gpg"), dir.resolve("secring.gpg"), StandardCopyOption.REPLACE_EXISTING);
        return BuildScriptRunner.configure(dir.toFile());
    }

    /**
     * Turns each dependency declared in the named configuration into group:name:version;
     * collecting into a set ignores order and merges duplicates.
     */
    private static Set<String> dependencies(String configuration) {
        return project.getConfigurations().getByName(configuration).getDependencies().stream()
                .map(d -> d.getGroup() + ":" + d.getName() + ":" + d.getVersion())
                .collect(Collectors.toSet());
    }

    @Test
    void coordinatesReachTheJarName() {
        assertEquals("com.github.sampleuser", project.getGroup());
        Jar jar = (Jar) project.getTasks().getByName("jar");
        // The name joins the archives base name, a hyphen and the version, for example
        // chatbot-response-v2-builder plus 0.0.1 plus .jar.
        assertEquals("chatbot-response-v2-builder-0.0.1.jar", jar.getArchiveFileName().get());
    }

    @Test
    void dependenciesComeFromMavenCentral() {
        // Found by the default central repository name, so this fails if central was added under
        // another name.
        MavenArtifactRepository central = (MavenArtifactRepository) project.getRepositories().getByName(ArtifactRepositoryContainer.DEFAULT_MAVEN_CENTRAL_REPO_NAME);
        assertEquals(RepositoryHandler.MAVEN_CENTRAL_URL, central.getUrl().toString());
        assertEquals(Set.of("org.junit.jupiter:junit-jupiter-api:5.6.0"), dependencies("testImplementation"));
        // The engine is declared without a version, and string concatenation turns that null into
        // the text "null".
        assertEquals(Set.of("org.junit.jupiter:junit-jupiter-engine:null"), dependencies("testRuntimeOnly"));
        assertEquals(Set.of("org.apache.commons:commons-collections4:4.4", "org.apache.commons:commons-lang3:3.12.0",
                "org.projectlombok:lombok:1.18.18", "com.google.code.gson:gson:2.8.6"), dependencies("implementation"));
        assertEquals(Set.of("commons-validator:commons-validator:1.6"), dependencies("compile"));
        assertEquals(Set.of("org.projectlombok:lombok:1.18.18"), dependencies("annotationProcessor"));
    }

    @Test
    void javadocJarPacksTheJavadocOutput() {
        Jar jar = (Jar) project.getTasks().getByName("javadocJar");
        assertEquals("javadoc", jar.getArchiveClassifier().get());
        // The javadoc task must be among the jar's task dependencies, so building the jar runs
        // javadoc first.
        assertTrue(jar.getTaskDependencies().getDependencies(jar).contains(project.getTasks().getByName("javadoc")));
    }

    @Test
    void sourcesJarPacksTheMainSources() {
        Jar jar = (Jar) project.getTasks().getByName("sourcesJar");
        assertEquals("sources", jar.getArchiveClassifier().get());
        // Passes only because configureProject wrote Hello.java into src/main/java before
        // configuring.
        assertTrue(jar.getSource().getFiles().stream().anyMatch(f -> f.getName().equals("Hello.java")));
    }

    @Test
    void archivesHoldTheThreeJars() {
        // Compares file names as a set, so exactly these three distinct names must be present.
        Set<String> names = project.getConfigurations().getByName("archives").getArtifacts().stream()
                .map(a -> a.getFile().getName()).collect(Collectors.toSet());
        assertEquals(Set.of("chatbot-response-v2-builder-0.0.1.jar", "chatbot-response-v2-builder-0.0.1-javadoc.jar",
                "chatbot-response-v2-builder-0.0.1-sources.jar"), names);
    }

    @Test
    void testsRunOnTheJUnitPlatform() {
        // The test task has JUnitPlatformOptions only once it is set to use the JUnit Platform.
        assertInstanceOf(JUnitPlatformOptions.class, ((org.gradle.api.tasks.testing.Test) project.getTasks().getByName("test")).getOptions());
    }

    @Test
    void uploadArchivesDeploysWithTheOssrhCredentials(@TempDir Path dir) throws Exception {
        RemoteRepository release = (RemoteRepository) BuildScriptRunner.deployer(project).getRepository();
        RemoteRepository snapshot = (RemoteRepository) BuildScriptRunner.deployer(project).getSnapshotRepository();
        assertEquals("https://s01.oss.sonatype.org/service/local/staging/deploy/maven2/", release.getUrl());
        assertEquals("https://s01.oss.sonatype.org/content/repositories/snapshots/", snapshot.getUrl());
        for (RemoteRepository repository : new RemoteRepository[]{release, snapshot}) {
            assertEquals("alice", repository.getAuthentication().getUserName());
            assertEquals("secret", repository.getAuthentication().getPassword());
        }
        // A project with only the password must fail during configuration; the assertion's third
        // argument shows the actual message if it does not name ossrhUsername.
        Exception missing = assertThrows(Exception.class, () -> configureProject(dir, "ossrhPassword=secret\n"));
        assertTrue(missing.getMessage().contains("ossrhUsername"), missing.getMessage());
    }

    @Test
    void pomCarriesTheProjectMetadata() {
        // getModel returns Object, so it is cast to the Maven model to read its fields.
        Model model = (Model) BuildScriptRunner.deployer(project).getPom().getModel();
        assertEquals("Example Application", model.getName());
        assertEquals("jar", model.getPackaging());
        // The double space before "its" must match the description the script sets.
        assertEquals("A application used as an example on how to set up pushing  its components to the Central Repository.", model.getDescription());
        assertEquals("http://www.example.com/example-application", model.getUrl());
        assertEquals("scm:svn:http://foo.googlecode.com/svn/trunk/", model.getScm().getConnection());
        assertEquals("scm:svn:https://foo.googlecode.com/svn/trunk/", model.getScm().getDeveloperConnection());
        assertEquals("http://foo.googlecode.com/svn/trunk/", model.getScm().getUrl());
        assertEquals("The Apache License, Version 2.0", model.getLicenses().get(0).getName());
        assertEquals("http://www.apache.org/licenses/LICENSE-2.0.txt", model.getLicenses().get(0).getUrl());
        assertEquals("jdoe", model.getDevelopers().get(0).getId());
        assertEquals("Jane Doe", model.getDevelopers().get(0).getName());
        assertEquals("jane.doe@mail.example", model.getDevelopers().get(0).getEmail());
    }

    @Test
    void beforeDeploymentSignsThePom(@TempDir Path dir) throws Exception {
        MavenDeployment deployment = deployment(project, dir);
        // Runs the before-deployment action directly; nothing is uploaded.
        beforeDeployment(project).execute(deployment);
        // Signing is expected to attach a file named after the POM plus ".asc"; orElseThrow fails
        // the test if none is attached.
        File signature = deployment.getAttachedArtifacts().stream().map(PublishArtifact::getFile)
                .filter(f -> f.getName().equals("app.pom.asc")).findFirst().orElseThrow();
        assertTrue(Files.readString(signature.toPath()).startsWith("-----BEGIN PGP SIGNATURE-----"));

        // Reuses dir, so deployment(unsigned, dir) overwrites app.pom with the unsigned project's
        // POM.
        Project unsigned = configureProject(dir, PROPERTIES);
        Exception noSignatory = assertThrows(Exception.class, () -> beforeDeployment(unsigned).execute(deployment(unsigned, dir)));
        assertTrue(noSignatory.getMessage().contains("no signatory"), noSignatory.getMessage());
    }

    /**
     * The action list is read through reflection from the field declared on AbstractMavenResolver,
     * which is why getDeclaredField is called on that class and not on the deployer's own class;
     * setAccessible lets get read the field whatever its access, and the cast to Action is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    private static Action<MavenDeployment> beforeDeployment(Project project) throws Exception {
        Object deployer = BuildScriptRunner.deployer(project);
        Field field = Class.forName("org.gradle.api.publication.maven.internal.deployer.AbstractMavenResolver").getDeclaredField("beforeDeploymentActions");
        field.setAccessible(true);
        return (Action<MavenDeployment>) field.get(deployer);
    }

    /**
     * Writes the deployer's POM to app.pom first, since signing needs the file, then wraps it in a
     * deployment with packaging jar, no main artifact and no attached artifacts.
     */
    private static MavenDeployment deployment(Project project, Path dir) throws IOException {
        File pom = dir.resolve("app.pom").toFile();
        BuildScriptRunner.deployer(project).getPom().writeTo(pom);
        // One provider answers all three coordinates; the signing test does not check them.
        Provider<String> placeholder = project.provider(() -> "x");
        MavenProjectIdentity identity = new MavenProjectIdentity() {
            public Provider<String> getGroupId() { return placeholder; }
            public Provider<String> getArtifactId() { return placeholder; }
            public Provider<String> getVersion() { return placeholder; }
        };
        // Arguments are name, extension, type, classifier, date and file, so the POM artifact has
        // neither classifier nor date.
        PublishArtifact pomArtifact = new DefaultPublishArtifact("app", "pom", "pom", null, null, pom);
        return new DefaultMavenDeployment("jar", identity, pomArtifact, null, Set.of());
    }

}
