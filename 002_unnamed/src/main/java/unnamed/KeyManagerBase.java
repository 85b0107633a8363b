package unnamed;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for a key type manager: holds the key proto class and its primitive factories.
 */
public abstract class KeyManagerBase<KeyProtoT extends MessageLite> {
  public final Map<Class<?>, PrimitiveFactory<?, KeyProtoT>> factoriesByPrimitive;
  public final Class<?> primitiveClass;
  public final Class<KeyProtoT> keyProtoClass;

  /** Key Factory class which implements functionality related to a KeyProtoT. */
  public abstract static class KeyFactory<
      KeyFormatProtoT extends MessageLite, KeyProtoT extends MessageLite> {
    public final Class<KeyFormatProtoT> keyFormatProtoClass;

    public KeyFactory(Class<KeyFormatProtoT> keyFormatProtoClass) {
      this.keyFormatProtoClass = keyFormatProtoClass;
    }

    /** Checks that `keyFormat` contains all necessary fields. */
    public abstract void validateKeyFormat(KeyFormatProtoT keyFormat) throws GeneralSecurityException;

    /** Returns a new KeyProtoT with fields set according to `keyFormat`. */
    public abstract KeyProtoT createKey(KeyFormatProtoT keyFormat) throws GeneralSecurityException;

    /** Parses protoBytes as a KeyFormatProtoT. */
    public abstract KeyFormatProtoT parseKeyFormat(ByteString protoBytes)
        throws InvalidProtocolBufferException;

    /** Stores a KeyFormatProtoT with an associated OutputPrefixType. */
    public static final class KeyTemplateEntry<KeyFormatProtoT> {
      public final KeyFormatProtoT formatProto;
      public final KeyTemplate.OutputPrefixType outputPrefixType;

      public KeyTemplateEntry(GeneratedMessageLite proto, KeyTemplate.OutputPrefixType outputPrefixType) {
        this.formatProto = (KeyFormatProtoT) proto;
        this.outputPrefixType = outputPrefixType;
      }
    }

    /** Returns the key templates of this factory; empty by default. */
    public Map<String, KeyTemplateEntry<KeyFormatProtoT>> getKeyTemplates()
        throws GeneralSecurityException {
      return Collections.emptyMap();
    }
  }

  /**
   * KeyData.newKeyMaterialType describes whether the key associated with this KeyTypeManager
   * contains secret key material or not.
   */
  public abstract KeyData.KeyMaterialType getKeyMaterialType();

  public abstract String getKeyTypeName();

  /**
   * Checks that {@code key} contains all necessary fields.
   *
   * @throws GeneralSecurityException if {@code key} is not a valid key.
   */
  public abstract void validateKey(KeyProtoT key) throws GeneralSecurityException;

  /** Parses protoBytes as some KeyProtoT. */
  public abstract KeyProtoT parseKey(ByteString protoBytes) throws InvalidProtocolBufferException;

  public TinkFipsUtil.AlgorithmFipsCompatibility fipsCompatibility() {
    return TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
  }

  @SafeVarargs
  public KeyManagerBase(
      Class<KeyProtoT> keyProtoClass, PrimitiveFactory<?, KeyProtoT>... primitiveFactories) {
    this.keyProtoClass = keyProtoClass;
    Map<Class<?>, PrimitiveFactory<?, KeyProtoT>> factories =
        new HashMap<Class<?>, PrimitiveFactory<?, KeyProtoT>>();
    for (PrimitiveFactory<?, KeyProtoT> primitiveFactory : primitiveFactories) {
      if (factories.containsKey(primitiveFactory.primitiveClass)) {
        Failures.illegalArgument(ClassNameAppender.appendName(primitiveFactory.primitiveClass,
            new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        // Not reached: the call above always throws.
        throw null;
      }
      factories.put(primitiveFactory.primitiveClass, primitiveFactory);
    }
    this.primitiveClass =
        primitiveFactories.length > 0 ? primitiveFactories[0].primitiveClass : Void.class;
    this.factoriesByPrimitive = Collections.unmodifiableMap(factories);
  }

  /**
   * @return a KeyFactory object which can be used to generate new keys and perform validation on
   *     key formats.
   */
  public abstract KeyFactory<?, KeyProtoT> getKeyFactory();
}
