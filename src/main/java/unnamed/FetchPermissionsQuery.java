/*
 * Describes the GraphQL query that fetches the current user's permissions, each with a name, a key
 * and its module's name. The response is turned into immutable Data, CurrentUser, Permission and
 * Module objects. The query takes no variables. parse hands the response to
 * SimpleOperationResponseParser together with Data.Mapper. Each mapper reads its fields through
 * its class's $responseFields table and passes nested objects down to the next mapper. marshaller
 * walks the same tables in the other direction, and each value class caches its toString and
 * hashCode after the first call.
 */
package unnamed;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

@SuppressWarnings("all")
public final class FetchPermissionsQuery implements Query<FetchPermissionsQuery.Data, FetchPermissionsQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(). It identifies this operation to the request composer next to the
   * query text and must stay paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "bd8117bbf0b390898c5272d5a4c203fa4f2f5106bc738c4363775709dd235ca6";

  /**
   * Minified once, when the class loads. The selections here must match the $responseFields tables
   * below, because the mappers read exactly those fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchPermissions {\n"
        + "  currentUser {\n"
        + "    __typename\n"
        + "    permissions {\n"
        + "      __typename\n"
        + "      name\n"
        + "      key\n"
        + "      module {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(), and the same as the operation name written in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchPermissions";
    }
  };

  /**
   * Always EMPTY_VARIABLES, because the query takes no arguments.
   */
  private final Operation.Variables variables;

  public FetchPermissionsQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw and wrapped data types are both Data here, so the value passes through unchanged.
   */
  @Override
  public FetchPermissionsQuery.Data wrapData(FetchPermissionsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FetchPermissionsQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call, and that mapper creates the nested mappers it needs as
    // fields.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The ByteString overloads first copy the bytes into a Buffer,
    // and the overloads without an adapters argument use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Like the no-argument overload, this passes autoPersistQueries = false and withQueryDocument
    // = true, so the request carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets callers choose whether automatic persisted queries are used and whether the query text
    // is included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Takes no values because the query has no variables. Its constructor is package-private, so
   * code outside the package uses builder().
   */
  public static final class Builder {
    Builder() {
    }

    public FetchPermissionsQuery build() {
      return new FetchPermissionsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is currentUser, marked non-optional. The marshaller and Mapper address the field by
     * this index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("currentUser", "currentUser", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final CurrentUser currentUser;

    /**
     * Filled on the first toString call. Being volatile, a value written by one thread is seen by
     * others, and two threads racing here just build equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is used because zero is a valid hash and cannot mean "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CurrentUser currentUser) {
      // Rejects a null currentUser, using the given message.
      this.currentUser = Utils.checkNotNull(currentUser, "currentUser == null");
    }

    public CurrentUser currentUser() {
      return this.currentUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes currentUser as an object through its own marshaller, using the same field entry
          // the Mapper reads.
          writer.writeObject($responseFields[0], currentUser.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and returned unchanged afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "currentUser=" + currentUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on currentUser; the cache fields are ignored.
        return this.currentUser.equals(that.currentUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs in each field's hash in order. With one
        // field the result is 1000003 ^ currentUser.hashCode(), and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= currentUser.hashCode();
        $hashCode = h;
        // Set after $hashCode is stored. Since both are volatile, a thread that sees the flag also
        // sees the stored value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every map call on this Mapper.
       */
      final CurrentUser.Mapper currentUserFieldMapper = new CurrentUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a nested reader to the callback, which delegates to
        // CurrentUser.Mapper.
        final CurrentUser currentUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CurrentUser>() {
          @Override
          public CurrentUser read(ResponseReader reader) {
            return currentUserFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null currentUser, so a response that lacks one fails here.
        return new Data(currentUser);
      }
    }
  }

  public static class CurrentUser {
    /**
     * Index 0 is __typename and index 1 is permissions. The marshaller and Mapper depend on this
     * order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("permissions", "permissions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Permission> permissions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CurrentUser(String __typename, List<Permission> permissions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list itself must be non-null; its elements are not checked here.
      this.permissions = Utils.checkNotNull(permissions, "permissions == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Permission> permissions() {
      return this.permissions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each permission as an object through its own marshaller, after casting the raw
          // items to List<Permission>.
          writer.writeList($responseFields[1], permissions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Permission $item : (List<Permission>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once on the first call. It includes each permission's own toString.
      if ($toString == null) {
        $toString = "CurrentUser{"
          + "__typename=" + __typename + ", "
          + "permissions=" + permissions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentUser) {
        CurrentUser that = (CurrentUser) o;
        // Compares both fields. List equality is order-sensitive, so the same permissions in
        // another order are not equal.
        return this.__typename.equals(that.__typename)
         && this.permissions.equals(that.permissions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same scheme as Data over two fields: 1 times 1000003, XOR the __typename hash, times
        // 1000003 again, XOR the list hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= permissions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CurrentUser> {
      final Permission.Mapper permissionFieldMapper = new Permission.Mapper();

      @Override
      public CurrentUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads each list element as an object and maps it with Permission.Mapper, keeping the
        // response's order.
        final List<Permission> permissions = reader.readList($responseFields[1], new ResponseReader.ListReader<Permission>() {
          @Override
          public Permission read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Permission>() {
              @Override
              public Permission read(ResponseReader reader) {
                return permissionFieldMapper.map(reader);
              }
            });
          }
        });
        // A null typename or a null list from the reader fails the constructor check.
        return new CurrentUser(__typename, permissions);
      }
    }
  }

  public static class Permission {
    /**
     * Four non-optional fields in the order __typename, name, key, module. The marshaller and
     * Mapper use these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("module", "module", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String key;

    final Module module;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every field must be non-null; a missing one fails the matching check.
     */
    public Permission(String __typename, String name, String key, Module module) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.module = Utils.checkNotNull(module, "module == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String key() {
      return this.key;
    }

    public Module module() {
      return this.module;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], key);
          // Writes module as a nested object after the three strings, through Module's marshaller.
          writer.writeObject($responseFields[3], module.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Permission{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "key=" + key + ", "
          + "module=" + module
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Permission) {
        Permission that = (Permission) o;
        // All four fields must match, with module compared through Module.equals.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.key.equals(that.key)
         && this.module.equals(that.module);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all four field hashes in declaration order with the same multiply-and-XOR steps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= module.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Permission> {
      final Module.Mapper moduleFieldMapper = new Module.Mapper();

      @Override
      public Permission map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String key = reader.readString($responseFields[2]);
        // Reads the nested module object and maps it through the moduleFieldMapper held by this
        // Mapper.
        final Module module = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Module>() {
          @Override
          public Module read(ResponseReader reader) {
            return moduleFieldMapper.map(reader);
          }
        });
        return new Permission(__typename, name, key, module);
      }
    }
  }

  public static class Module {
    /**
     * Module holds only strings, so its Mapper needs no nested mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Module(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Module{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Module) {
        Module that = (Module) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme over __typename and name, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Module> {
      @Override
      public Module map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // A null name or typename from the reader fails the constructor checks.
        return new Module(__typename, name);
      }
    }
  }
}
