// Stand-in for Fabric API's FabricDataGenerator: collects a mod's data providers and runs them.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

public final class FabricDataGenerator {
    private final String modId;
    private final Path outputPath;
    /**
     * An already completed, empty registry lookup; Fabric's generator supplies the game's real
     * registries.
     */
    private final CompletableFuture<class_7225.class_7874> registriesFuture = CompletableFuture.completedFuture(new class_7225.class_7874() {});
    private final List<class_2405> providers = new ArrayList<>();

    public FabricDataGenerator(String modId, Path outputPath) {
        this.modId = modId;
        this.outputPath = outputPath;
    }

    public Pack createPack() {
        return new Pack();
    }

    // Runs every provider in the order added, then prints what each wrote.
    public void run(PrintStream out) {
        Path root = outputPath.toAbsolutePath().normalize();
        for (class_2405 provider : providers) {
            List<Path> written = Collections.synchronizedList(new ArrayList<>());
            // Every file is written straight to disk with no hash cache, so unchanged output is
            // written again; the game's data writer skips files whose hash has not changed.
            class_7403 writer = (path, data) -> {
                Files.createDirectories(path.toAbsolutePath().getParent());
                Files.write(path, data);
                written.add(path);
            };
            provider.method_10319(writer).join();
            out.println(provider.method_10321() + ": " + written.size() + (written.size() == 1 ? " file" : " files"));
            for (Path path : written) {
                out.println("  " + root.relativize(path.toAbsolutePath().normalize()));
            }
        }
    }

    public final class Pack {
        private final FabricDataOutput output = new FabricDataOutput(modId, outputPath);

        private Pack() {
        }

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registriesFuture);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
