import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Map;
import java.util.Properties;

import org.gradle.api.Project;
import org.gradle.api.artifacts.PublishArtifact;
import org.gradle.api.artifacts.maven.GroovyMavenDeployer;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.tasks.Upload;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Starts the build script the way Gradle does: creates the project for a directory, reads that
 * directory's gradle.properties into project properties, applies the java plugin that the build's
 * plugins block applied, then creates BuildScript and runs it on the project.
 */
public class BuildScriptRunner {

    /**
     * Configures a project in the given directory with BuildScript and returns it.
     */
    public static Project configure(File projectDir) throws Exception {
        // The project takes the directory's own name, which the build script may use as a default
        // for archive names.
        Project project = ProjectBuilder.builder().withName(projectDir.getName()).withProjectDir(projectDir).build();
        File propertiesFile = new File(projectDir, "gradle.properties");
        if (propertiesFile.isFile()) {
            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(propertiesFile)) {
                properties.load(in);
            }
            for (Map.Entry<Object, Object> entry : properties.entrySet()) {
                // Keys and values stay as loaded, as strings, and become extra properties so the
                // script's property lookups find them as they would values from a
                // gradle.properties file.
                project.getExtensions().getExtraProperties().set((String) entry.getKey(), entry.getValue());
            }
        }
        // This must come before the script runs, because the script configures tasks and
        // configurations that the java plugin creates.
        project.getPluginManager().apply("java");
        BuildScript script = new BuildScript();
        // The cast holds for projects built by ProjectBuilder; init needs the project's service
        // registry.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }

    /**
     * Returns the mavenDeployer that uploadArchives deploys with.
     */
    static GroovyMavenDeployer deployer(Project project) {
        Upload upload = (Upload) project.getTasks().getByName("uploadArchives");
        return (GroovyMavenDeployer) upload.getRepositories().getByName("mavenDeployer");
    }

    /**
     * Configures the project in the directory named by the first argument, or the current
     * directory, and prints its coordinates, its archives and the POM that uploadArchives deploys.
     */
    public static void main(String[] args) {
        try {
            // The path is made absolute so that "." still yields a real directory name for the
            // project.
            Project project = configure(new File(args.length > 0 ? args[0] : ".").getAbsoluteFile());
            System.out.println(project.getGroup() + ":" + project.property("archivesBaseName") + ":" + project.getVersion());
            for (PublishArtifact artifact : project.getConfigurations().getByName("archives").getArtifacts()) {
                System.out.println(artifact.getFile().getName());
            }
            // The writer is only flushed, not closed, so System.out stays open.
            PrintWriter out = new PrintWriter(System.out);
            deployer(project).getPom().writeTo(out);
            out.flush();
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }

}
