// Stand-in for Minecraft's TagProvider (class_2474): writes the tags configure adds.
package net.minecraft;

import java.util.concurrent.CompletableFuture;

public abstract class class_2474<T> implements class_2405 {
    protected final class_7784 output;
    protected final class_5321<? extends class_2378<T>> registryRef;
    private final CompletableFuture<class_7225.class_7874> registryLookupFuture;

    public class_2474(class_7784 output, class_5321<? extends class_2378<T>> registryRef, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        this.output = output;
        this.registryRef = registryRef;
        this.registryLookupFuture = registryLookupFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 registries);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        // The stand-in has no tag builder, so configure can add no tag and there is nothing to write.
        return registryLookupFuture.thenAccept(this::method_10514);
    }

    @Override
    public String method_10321() {
        return "Tags for " + registryRef.getValue();
    }
}
