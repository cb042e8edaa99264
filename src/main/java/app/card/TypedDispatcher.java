/*
 * Routes many unrelated operations through one class, with the constructor's kind deciding which
 * branch of each method runs. The operations are name trimming, component creation for a
 * ServiceSession, MAC primitive creation behind FIPS checks, app and device description strings,
 * copy-with-level updaters, and parsing of serialized Tink key protos into key objects. Each
 * switching method sends unmatched kinds to its default branch, so calling a method with a kind
 * meant for another one yields that method's default result rather than an error. The only shared
 * state written here is the CardRegistry instance, created once on first use.
 */
package app.card;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.android.gms.internal.measurement.HtmlSpanner;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import app.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import app.aead.AesEaxKeyFormat;
import app.aead.AesGcmKeyFormat;
import app.aead.AesGcmSivKeyFormat;
import app.aead.ChaChaKeyFactory;
import app.aead.KeyVariant;
import app.aead.XChaChaKeyFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import app.ccm.Configuration;
import app.keys.KeyBuilder;
import app.lazy2.Initializer;
import com.google.firebase.components.Lazy;
import app.libversion.CardRegistry;
import app.libversion.LibraryVersion;
import app.libversion.DefaultUserAgentPublisher;
import app.mac.CmacPrimitive;
import app.menu.HmacParametersBuilder;
import app.net.RequestParams;
import app.payment.StateTransform;
import app.product.CssLength;
import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import app.push.messaging.PushMessageHelper;
import app.secret.SecretBytes;
import app.serialization.KeyData;
import app.serialization.TypedKey;
import app.session.ServiceSession;
import com.google.firebase.concurrent.UiExecutor;
import com.google.crypto.tink.mac.AesCmacParameters;
import app.util.CmacKey;
import app.util.CmacVariantMapper;
import app.util.HashTypeMapper;
import app.util.HmacKey;
import app.mac.MacBuilder;
import app.util.Variant;
import codec.hex.HexEncoder;
import crypto.Parameters;
import decode.ResultCallback;
import state.PaymentState;

public final class TypedDispatcher implements ResultCallback, Initializer, Configuration, StateTransform, Deferred.DeferredHandler {
   /**
    * Set once at construction and read by each switching method to pick its branch.
    */
   public final int kind;

   public TypedDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public void onJsonResult(int code, JSONObject result, JSONObject extra) {
   }

   /**
    * Kind 13 keeps what follows the first '#', kind 14 keeps what precedes a separator, and every
    * other kind returns the name unchanged. A null name throws NullPointerException in kinds 13
    * and 14.
    */
   public String normalizeName(String name) {
      switch(this.kind) {
      case 13:
         // The length test rejects a trailing '#': "ab#cd" gives "cd", while both "ab#" and "abcd"
         // give "".
         if (name.contains("#") && name.length() > 1 + name.indexOf("#")) {
            name = name.substring(1 + name.indexOf("#"));
         } else {
            name = "";
         }

         return name;
      case 14:
         // When the name contains a '.', the cut is made at the first '.', even if a '#' comes
         // earlier. So "a#b.c" gives "a#b", "a.b#c" gives "a", "a#b" gives "a", "file.txt" gives
         // "file" and a name with neither character is returned as is.
         if (name.contains("#")) {
            String beforeHash = name.substring(0, name.indexOf("#"));
            if (!name.contains(".")) {
               return beforeHash;
            }
         } else if (!name.contains(".")) {
            return name;
         }

         name = name.substring(0, name.indexOf("."));
         return name;
      default:
         return name;
      }
   }

   /**
    * Kind 1 builds a user-agent publisher, kinds 23 to 26 return executors, and kinds 21, 27, 28
    * and every other kind delegate to registrar helpers with the session.
    */
   @Override
   public Object createComponent(ServiceSession session) {
      switch(this.kind) {
      case 1:
         Set versions = session.setOf(LibraryVersion.class);
         // Double-checked creation: the second read inside the lock stops two threads that both
         // saw null from each creating a CardRegistry, so only the first one stores its instance.
         CardRegistry registry = CardRegistry.instance;
         if (registry == null) {
            synchronized(CardRegistry.class) {
               registry = CardRegistry.instance;
               if (registry == null) {
                  registry = new CardRegistry(0);
                  CardRegistry.instance = registry;
               }
            }
         }

         // The publisher combines the LibraryVersion entries the session yields with the shared
         // registry.
         return new DefaultUserAgentPublisher(versions, registry);
      case 21:
         return AbtRegistrar.a(session);
      case 23:
         // Each of kinds 23 to 25 resolves a lazily held executor on get() and casts it to
         // ScheduledExecutorService.
         return (ScheduledExecutorService)ExecutorsRegistrar.BG_EXECUTOR.get();
      case 24:
         return (ScheduledExecutorService)ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
      case 25:
         return (ScheduledExecutorService)ExecutorsRegistrar.LITE_EXECUTOR.get();
      case 26:
         Lazy lazyExecutor = ExecutorsRegistrar.BG_EXECUTOR;
         return UiExecutor.INSTANCE;
      case 27:
         return TransportRegistrar.c(session);
      case 28:
         return TransportRegistrar.b(session);
      default:
         return TransportRegistrar.a(session);
      }
   }

   /**
    * The primitive is returned only when the FIPS check for the kind passes; otherwise
    * GeneralSecurityException is thrown, naming FIPS mode as the reason. Parameters of the wrong
    * class for the kind fail the cast with ClassCastException.
    */
   public Object createMac(Parameters parameters) throws GeneralSecurityException {
      switch(this.kind) {
      // Only kind 8 takes the CMAC check; every other kind, including kinds meant for the other
      // methods, takes the HMAC branch.
      case 8:
         CmacKey cmacParameters = (CmacKey)parameters;
         CmacPrimitive cmacPrimitive = new CmacPrimitive();
         // ALGORITHM_NOT_FIPS is compatible only when Tink is not restricted to FIPS-only
         // algorithms, so AES-CMAC is refused whenever that restriction is on.
         if (TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            return cmacPrimitive;
         }

         throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
      default:
         HmacKey hmacParameters = (HmacKey)parameters;
         CmacPrimitive hmacPrimitive = new CmacPrimitive();
         // ALGORITHM_REQUIRES_BORINGCRYPTO passes when FIPS-only mode is off or the BoringCrypto
         // module is available, so in FIPS mode this branch depends on that module.
         if (TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
            return hmacPrimitive;
         }

         throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
      }
   }

   @Override
   public void handle(Provider supplier) {
   }

   public String describeApp(Context context) {
      // Kinds 17 to 19 describe the app's SDK levels and the device type, and every other kind
      // reports the installer; each branch returns "" when there is nothing to report.
      switch(this.kind) {
      case 17:
         // Returns targetSdkVersion as decimal text, or "" when the context has no
         // ApplicationInfo.
         ApplicationInfo applicationInfo = context.getApplicationInfo();
         String targetSdk;
         if (applicationInfo != null) {
            targetSdk = String.valueOf(applicationInfo.targetSdkVersion);
         } else {
            targetSdk = "";
         }

         return targetSdk;
      case 18:
         ApplicationInfo info = context.getApplicationInfo();
         // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices get ""
         // instead of reading the field.
         if (info != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return String.valueOf(info.minSdkVersion);
         }

         return "";
      case 19:
         int sdkInt = Build.VERSION.SDK_INT;
         // The checks run in a fixed order and the first matching feature wins, so a device
         // reporting both television and watch features is reported as "tv". A device that matches
         // none, such as a typical phone, gets "".
         if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
         }

         if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
         }

         if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
         }

         // The embedded feature name is defined only from API 26, so below that level the check is
         // skipped.
         if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
         }

         return "";
      default:
         // getInstallerPackageName returns null when no installer is recorded for the package.
         // That case gives "" without calling FirebaseCommonRegistrar.a.
         String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
         String installerValue;
         if (installer != null) {
            installerValue = FirebaseCommonRegistrar.a(installer);
         } else {
            installerValue = "";
         }

         return installerValue;
      }
   }

   /**
    * Reads the sixteen carried values from params and passes them into a new RequestParams, so the
    * caller's params object is only read and the result is a separate instance.
    */
   public RequestParams apply2(RequestParams params, HtmlSpanner update) {
      int order = params.order;
      CssLength paddingBottom = params.paddingBottom;
      CssLength height = params.height;
      HexEncoder encoder = params.encoder;
      int type = params.type;
      CssLength width = params.width;
      int flags = params.flags;
      int style = params.style;
      Integer minValue = params.minValue;
      Integer maxValue = params.maxValue;
      int priority = params.priority;
      CssLength paddingStart = params.paddingStart;
      CssLength paddingTop = params.paddingTop;
      CssLength paddingEnd = params.paddingEnd;
      CssLength spacing = params.spacing;
      Integer maxLength = params.maxLength;
      // copies every value, only the sixth argument becomes 2
      RequestParams result = new RequestParams(encoder, type, width, flags, style, 2, minValue, maxValue, priority, paddingStart, paddingTop, paddingEnd, paddingBottom, spacing, maxLength, order, height);
      return result;
   }

   /** The style updater as StateTransform: the same copy with only the sixth value (level) set to 2. */
   @Override
   public PaymentState apply2(PaymentState state, HtmlSpanner update) {
      return state.withLevel(2);
   }

   /**
    * Turns a serialized key into a key object: kind 2 gives AES-EAX, 3 AES-GCM, 4 AES-GCM-SIV, 5
    * ChaCha20-Poly1305, 6 XChaCha20-Poly1305, 9 AES-CMAC, and any other kind HMAC. Every branch
    * casts keyData to TypedKey, requires the matching type URL, parses the proto with an empty
    * extension registry and accepts only version 0. A wrong URL throws IllegalArgumentException
    * rather than GeneralSecurityException, and a keyData that is not a TypedKey fails the cast.
    */
   public Parameters parseParameters(KeyData keyData) throws GeneralSecurityException {
      switch(this.kind) {
      case 2:
         TypedKey eaxTypedKey = (TypedKey)keyData;
         if (eaxTypedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            try {
               AesEaxKey eaxProto = AesEaxKey.parseFrom(eaxTypedKey.value, ExtensionRegistryLite.getEmptyRegistry());
               // Checks run in the order version, key size, IV size, prefix type, so a key failing
               // several of them reports only the first.
               if (eaxProto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               } else {
                  KeyVariant variant = KeyVariant.AES_EAX_NO_PREFIX;
                  int keySize = eaxProto.getKeyValue().size();
                  // AES accepts 16, 24 or 32 key bytes. InvalidAlgorithmParameterException is a
                  // subclass of GeneralSecurityException, so callers catching the latter also see
                  // it.
                  if (keySize == 16 || keySize == 24 || keySize == 32) {
                     int ivSize = eaxProto.getParams().getIvSize();
                     // EAX accepts a 12- or 16-byte IV; any other size is rejected with its value
                     // in the message.
                     if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
                     } else {
                        // map the output prefix type to the key variant
                        int ordinal = eaxTypedKey.outputPrefixType.ordinal();
                        if (ordinal != 1) {
                           if (ordinal != 2) {
                              if (ordinal != 3) {
                                 if (ordinal != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + eaxTypedKey.outputPrefixType.getNumber());
                                 }

                                 variant = KeyVariant.AES_EAX_CRUNCHY;
                              }
                           } else {
                              variant = KeyVariant.AES_EAX_CRUNCHY;
                           }
                        } else {
                           variant = KeyVariant.AES_EAX_TINK;
                        }

                        AesEaxKeyFormat format = new AesEaxKeyFormat(keySize, ivSize, 16, variant);
                        KeyBuilder builder = new KeyBuilder(21);
                        builder.keyBytes = null;
                        builder.keyId = null;
                        builder.parameters = format;
                        // toByteArray gives a fresh array from the proto's ByteString before it is
                        // wrapped. The key id comes from the TypedKey, not from the proto.
                        SecretBytes secret = SecretBytes.copyFrom(eaxProto.getKeyValue().toByteArray());
                        builder.keyBytes = new PushMessageHelper(28, secret);
                        builder.keyId = eaxTypedKey.keyId;
                        return builder.buildAesEaxKey();
                     }
                  } else {
                     throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw new GeneralSecurityException("Parsing AesEaxcKey failed");
            }
         } else {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
         }
      case 3:
         TypedKey gcmTypedKey = (TypedKey)keyData;
         if (gcmTypedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            try {
               AesGcmKey gcmProto = AesGcmKey.parseFrom(gcmTypedKey.value, ExtensionRegistryLite.getEmptyRegistry());
               if (gcmProto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               } else {
                  KeyVariant variant = KeyVariant.AES_GCM_NO_PREFIX;
                  int keySize = gcmProto.getKeyValue().size();
                  // Same 16/24/32-byte rule as EAX. Unlike EAX, only the key bytes and prefix type
                  // are read from the proto, and the other format values are constants.
                  if (keySize == 16 || keySize == 24 || keySize == 32) {
                     // Same ordinal mapping as the EAX branch: 1 gives TINK, 2 and 4 give CRUNCHY,
                     // 3 keeps NO_PREFIX and any other ordinal throws.
                     int ordinal = gcmTypedKey.outputPrefixType.ordinal();
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           if (ordinal != 3) {
                              if (ordinal != 4) {
                                 throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + gcmTypedKey.outputPrefixType.getNumber());
                              }

                              variant = KeyVariant.AES_GCM_CRUNCHY;
                           }
                        } else {
                           variant = KeyVariant.AES_GCM_CRUNCHY;
                        }
                     } else {
                        variant = KeyVariant.AES_GCM_TINK;
                     }

                     AesGcmKeyFormat format = new AesGcmKeyFormat(keySize, 12, 16, variant);
                     KeyBuilder builder = new KeyBuilder(22);
                     builder.keyBytes = null;
                     builder.keyId = null;
                     builder.parameters = format;
                     SecretBytes secret = SecretBytes.copyFrom(gcmProto.getKeyValue().toByteArray());
                     builder.keyBytes = new PushMessageHelper(28, secret);
                     builder.keyId = gcmTypedKey.keyId;
                     return builder.buildAesGcmKey();
                  } else {
                     throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw new GeneralSecurityException("Parsing AesGcmKey failed");
            }
         } else {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
         }
      case 4:
         TypedKey gcmSivTypedKey = (TypedKey)keyData;
         if (gcmSivTypedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            try {
               AesGcmSivKey gcmSivProto = AesGcmSivKey.parseFrom(gcmSivTypedKey.value, ExtensionRegistryLite.getEmptyRegistry());
               if (gcmSivProto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               } else {
                  KeyVariant variant = KeyVariant.AES_GCM_SIV_NO_PREFIX;
                  int keySize = gcmSivProto.getKeyValue().size();
                  // GCM-SIV accepts only 16- or 32-byte keys; 24 bytes is rejected here, unlike
                  // the EAX and GCM branches.
                  if (keySize == 16 || keySize == 32) {
                     int ordinal = gcmSivTypedKey.outputPrefixType.ordinal();
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           if (ordinal != 3) {
                              if (ordinal != 4) {
                                 throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + gcmSivTypedKey.outputPrefixType.getNumber());
                              }

                              variant = KeyVariant.AES_GCM_SIV_CRUNCHY;
                           }
                        } else {
                           variant = KeyVariant.AES_GCM_SIV_CRUNCHY;
                        }
                     } else {
                        variant = KeyVariant.AES_GCM_SIV_TINK;
                     }

                     AesGcmSivKeyFormat format = new AesGcmSivKeyFormat(keySize, variant);
                     KeyBuilder builder = new KeyBuilder(23);
                     builder.keyBytes = null;
                     builder.keyId = null;
                     builder.parameters = format;
                     SecretBytes secret = SecretBytes.copyFrom(gcmSivProto.getKeyValue().toByteArray());
                     builder.keyBytes = new PushMessageHelper(28, secret);
                     builder.keyId = gcmSivTypedKey.keyId;
                     return builder.buildAesGcmSivKey();
                  } else {
                     throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
            }
         } else {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
         }
      case 5:
         TypedKey chaChaTypedKey = (TypedKey)keyData;
         if (chaChaTypedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            try {
               ChaCha20Poly1305Key chaChaProto = ChaCha20Poly1305Key.parseFrom(chaChaTypedKey.value, ExtensionRegistryLite.getEmptyRegistry());
               if (chaChaProto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               } else {
                  // ChaCha starts from the TINK variant, so ordinal 1 keeps it. Ordinals 2 and 4
                  // give CRUNCHY, 3 gives NO_PREFIX and any other ordinal throws.
                  KeyVariant variant = KeyVariant.CHACHA_TINK;
                  int ordinal = chaChaTypedKey.outputPrefixType.ordinal();
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           if (ordinal != 4) {
                              throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + chaChaTypedKey.outputPrefixType.getNumber());
                           }

                           variant = KeyVariant.CHACHA_CRUNCHY;
                        } else {
                           variant = KeyVariant.CHACHA_NO_PREFIX;
                        }
                     } else {
                        variant = KeyVariant.CHACHA_CRUNCHY;
                     }
                  }

                  SecretBytes secret = SecretBytes.copyFrom(chaChaProto.getKeyValue().toByteArray());
                  // The factory receives the variant, the wrapped copy of the key bytes and the
                  // key id from the TypedKey.
                  return ChaChaKeyFactory.create(variant, new PushMessageHelper(28, secret), chaChaTypedKey.keyId);
               }
            } catch (InvalidProtocolBufferException e) {
               throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
            }
         } else {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
         }
      case 6:
         TypedKey xChaChaTypedKey = (TypedKey)keyData;
         if (xChaChaTypedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            try {
               XChaCha20Poly1305Key xChaChaProto = XChaCha20Poly1305Key.parseFrom(xChaChaTypedKey.value, ExtensionRegistryLite.getEmptyRegistry());
               if (xChaChaProto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               } else {
                  // Mirrors the ChaCha branch with the X variants and the same ordinal mapping.
                  KeyVariant variant = KeyVariant.XCHACHA_TINK;
                  int ordinal = xChaChaTypedKey.outputPrefixType.ordinal();
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           if (ordinal != 4) {
                              throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + xChaChaTypedKey.outputPrefixType.getNumber());
                           }

                           variant = KeyVariant.XCHACHA_CRUNCHY;
                        } else {
                           variant = KeyVariant.XCHACHA_NO_PREFIX;
                        }
                     } else {
                        variant = KeyVariant.XCHACHA_CRUNCHY;
                     }
                  }

                  SecretBytes secret = SecretBytes.copyFrom(xChaChaProto.getKeyValue().toByteArray());
                  return XChaChaKeyFactory.create(variant, new PushMessageHelper(28, secret), xChaChaTypedKey.keyId);
               }
            } catch (InvalidProtocolBufferException e) {
               throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
            }
         } else {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
         }
      case 9:
         TypedKey cmacTypedKey = (TypedKey)keyData;
         if (cmacTypedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            try {
               AesCmacKey cmacProto = AesCmacKey.parseFrom(cmacTypedKey.value, ExtensionRegistryLite.getEmptyRegistry());
               if (cmacProto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               } else {
                  // MacBuilder fields take different roles per use. In this parameters holder,
                  // third carries the variant: it starts as CMAC_DEFAULT and is then replaced by
                  // the variant mapped from the output prefix type.
                  MacBuilder parametersHolder = new MacBuilder();
                  parametersHolder.first = null;
                  parametersHolder.second = null;
                  parametersHolder.third = Variant.CMAC_DEFAULT;
                  parametersHolder.setKeySize(cmacProto.getKeyValue().size());
                  parametersHolder.setTagSize(cmacProto.getParams().getTagSize());
                  parametersHolder.third = CmacVariantMapper.toVariant(cmacTypedKey.outputPrefixType);
                  AesCmacParameters cmacParameters = parametersHolder.buildCmacParameters();
                  // In the key holder, second holds the built parameters, third the wrapped key
                  // bytes and first the key id.
                  MacBuilder keyHolder = new MacBuilder();
                  keyHolder.third = null;
                  keyHolder.first = null;
                  keyHolder.second = cmacParameters;
                  SecretBytes secret = SecretBytes.copyFrom(cmacProto.getKeyValue().toByteArray());
                  keyHolder.third = new PushMessageHelper(28, secret);
                  keyHolder.first = cmacTypedKey.keyId;
                  return keyHolder.buildCmacKey();
               }
            } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
               throw new GeneralSecurityException("Parsing AesCmacKey failed");
            }
         } else {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
         }
      default:
         // Every kind not listed above, including kinds meant for the other methods, is parsed
         // here as an HMAC key.
         TypedKey hmacTypedKey = (TypedKey)keyData;
         if (hmacTypedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            try {
               com.google.crypto.tink.proto.HmacKey hmacProto = com.google.crypto.tink.proto.HmacKey.parseFrom(hmacTypedKey.value, ExtensionRegistryLite.getEmptyRegistry());
               if (hmacProto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               } else {
                  HmacParametersBuilder parametersBuilder = new HmacParametersBuilder();
                  parametersBuilder.keySize = null;
                  parametersBuilder.tagSize = null;
                  parametersBuilder.hashType = null;
                  parametersBuilder.variant = Variant.HMAC_DEFAULT;
                  parametersBuilder.keySize = hmacProto.getKeyValue().size();
                  parametersBuilder.tagSize = hmacProto.getParams().getTagSize();
                  // The hash type and variant come from mappers over the proto's hash value and
                  // the output prefix type. Any IllegalArgumentException raised in this block,
                  // including from build(), becomes "Parsing HmacKey failed".
                  parametersBuilder.hashType = HashTypeMapper.toHashType(hmacProto.getParams().getHash());
                  parametersBuilder.variant = HashTypeMapper.toVariant(hmacTypedKey.outputPrefixType);
                  com.google.crypto.tink.mac.HmacParameters hmacParameters = parametersBuilder.build();
                  // The key holder uses the same field roles as the CMAC branch: second holds the
                  // parameters, third the key bytes and first the key id.
                  MacBuilder keyHolder = new MacBuilder();
                  keyHolder.third = null;
                  keyHolder.first = null;
                  keyHolder.second = hmacParameters;
                  SecretBytes secret = SecretBytes.copyFrom(hmacProto.getKeyValue().toByteArray());
                  keyHolder.third = new PushMessageHelper(28, secret);
                  keyHolder.first = hmacTypedKey.keyId;
                  return keyHolder.buildHmacKey();
               }
            } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
               throw new GeneralSecurityException("Parsing HmacKey failed");
            }
         } else {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
         }
      }
   }
}
