/*
 * Keeps four HashMaps that are filled through RegistryBuilder. The registry copies the builder's
 * maps when it is constructed, and the builder's second constructor copies a registry's maps, so
 * adding to one never changes the other's maps, though the entries themselves are shared. The
 * builder's converters and deconverters become the registry's encoders and decoders. ClassPair and
 * ObjectKey are value keys whose equals and hashCode use both of their fields.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;

import java.util.HashMap;
import java.util.Objects;

public final class ConverterRegistry {
   /**
    * The raw HashMap types fix no key or value types, so callers must keep each map's entries
    * consistent themselves.
    */
   public final HashMap serializers;
   public final HashMap deserializers;
   public final HashMap encoders;
   public final HashMap decoders;

   /**
    * The copies taken here keep the registry unaffected by later builder changes.
    */
   public ConverterRegistry(ConverterRegistry.RegistryBuilder builder) {
      this.serializers = new HashMap(builder.serializers);
      this.deserializers = new HashMap(builder.deserializers);
      this.encoders = new HashMap(builder.converters);
      this.decoders = new HashMap(builder.deconverters);
   }

   /**
    * Pairs a type with its serialization type; toString of (String, Integer) gives "String with
    * serialization type: Integer".
    */
   public static final class ClassPair {
      public final Class<?> type;
      public final Class<Object> serializationType;

      public ClassPair(Class type, Class serializationType) {
         this.type = type;
         this.serializationType = serializationType;
      }

      @Override
      public final boolean equals(Object other) {
         // instanceof also rejects null, so equals(null) returns false.
         if (!(other instanceof ConverterRegistry.ClassPair)) {
            return false;
         } else {
            ConverterRegistry.ClassPair pair = (ConverterRegistry.ClassPair) other;
            return pair.type.equals(this.type) && pair.serializationType.equals(this.serializationType);
         }
      }

      @Override
      public final int hashCode() {
         // Hashes the same two fields that equals compares, so equal pairs produce equal hash
         // codes.
         return Objects.hash(this.type, this.serializationType);
      }

      @Override
      public final String toString() {
         return this.type.getSimpleName() + " with serialization type: " + this.serializationType.getSimpleName();
      }
   }

   /**
    * Pairs a type with a Bytes identifier; two keys match only when both fields are equal.
    * toString prints the simple type name, then the identifier's own text.
    */
   public static final class ObjectKey {
      public final Class<Object> type;
      public final Bytes identifier;

      public ObjectKey(Class type, Bytes identifier) {
         this.type = type;
         this.identifier = identifier;
      }

      @Override
      public final boolean equals(Object other) {
         if (!(other instanceof ConverterRegistry.ObjectKey)) {
            return false;
         } else {
            ConverterRegistry.ObjectKey key = (ConverterRegistry.ObjectKey) other;
            return key.type.equals(this.type) && key.identifier.equals(this.identifier);
         }
      }

      @Override
      public final int hashCode() {
         return Objects.hash(this.type, this.identifier);
      }

      @Override
      public final String toString() {
         return this.type.getSimpleName() + ", object identifier: " + this.identifier;
      }
   }

   public static final class RegistryBuilder {
      public final HashMap serializers;
      public final HashMap deserializers;
      public final HashMap converters;
      public final HashMap deconverters;

      public RegistryBuilder() {
         this.serializers = new HashMap();
         this.deserializers = new HashMap();
         this.converters = new HashMap();
         this.deconverters = new HashMap();
      }

      /**
       * Starts from a registry's current maps, so new entries can be added without touching that
       * registry.
       */
      public RegistryBuilder(ConverterRegistry registry) {
         this.serializers = new HashMap(registry.serializers);
         this.deserializers = new HashMap(registry.deserializers);
         this.converters = new HashMap(registry.encoders);
         this.deconverters = new HashMap(registry.decoders);
      }
   }
}
