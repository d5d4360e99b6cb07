/*
 * Defines a typed GraphQL query for the current user's organisation calendar events between two
 * DateTime bounds, for a given squad and organisation. A caller creates it through the constructor
 * or the Builder, and either path fills an immutable Variables object. composeRequestBody turns
 * the document and variables into a request body, and parse turns a response body into a Data
 * tree. Data.Mapper descends through the CurrentUser, Organisation, Calendar and Event mappers,
 * and each reads its own $responseFields in index order. Each model class null-checks its required
 * fields on construction and caches toString and hashCode after the first call.
 */
package unnamed;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;

@SuppressWarnings("all")
public final class FetchCalendarsQuery implements Query<FetchCalendarsQuery.Data, FetchCalendarsQuery.Data, FetchCalendarsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() and handed to the request body composer together
   * with this query.
   */
  public static final String OPERATION_ID = "a5edcf0e22ecebbe1d48ece153811ca07c6b03095d684ccee45492160543f794";

  /**
   * Minified once, at class load. Every field selected here has a matching descriptor in the
   * $responseFields arrays below, at the position the mappers and marshallers read, so keep the
   * two in step when adding or removing a field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchCalendars($startDate: DateTime!, $endDate: DateTime!, $squadID: Int!, $orgID: Int!) {\n"
        + "  currentUser {\n"
        + "    __typename\n"
        + "    organisations(orgId: $orgID) {\n"
        + "      __typename\n"
        + "      calendar(startDate: $startDate, endDate: $endDate, squadId: $squadID) {\n"
        + "        __typename\n"
        + "        events {\n"
        + "          __typename\n"
        + "          title\n"
        + "          id\n"
        + "          details\n"
        + "          category\n"
        + "          startTime\n"
        + "          isAllDayEvent\n"
        + "          type\n"
        + "          location\n"
        + "          teamIds\n"
        + "          teamNames\n"
        + "          durationInSeconds\n"
        + "          metadata\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance, so name() returns the same object for every query
   * instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchCalendars";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query's variables cannot change after
   * creation.
   */
  private final FetchCalendarsQuery.Variables variables;

  /**
   * The dates are typed Object because they are serialized through the DATETIME custom type, so
   * the Java type passed must be one the registered adapter accepts. squadID and orgID are
   * primitives and cannot be null.
   */
  public FetchCalendarsQuery(Object startDate, Object endDate, int squadID, int orgID) {
    // A null date fails here, before any Variables object exists, rather than later when the
    // marshaller writes it.
    Utils.checkNotNull(startDate, "startDate == null");
    Utils.checkNotNull(endDate, "endDate == null");
    variables = new FetchCalendarsQuery.Variables(startDate, endDate, squadID, orgID);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public FetchCalendarsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper tree on each call. Each mapper creates its child mapper once and reuses
   * it for all nested reads.
   */
  @Override
  public ResponseFieldMapper<FetchCalendarsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is already the wrapped type, so it is passed through unchanged.
   */
  @Override
  public FetchCalendarsQuery.Data wrapData(FetchCalendarsQuery.Data data) {
    return data;
  }

  /**
   * Mutable accumulator for the four variables, which build() passes to the constructor. Integer
   * fields left unset keep Java's default of 0, so forgetting squadID or orgID raises no error and
   * sends 0.
   */
  public static final class Builder {
    private Object startDate;

    private Object endDate;

    private int squadID;

    private int orgID;

    /**
     * Package-private, so callers outside the package obtain a Builder through builder().
     */
    Builder() {
    }

    public Builder startDate(Object startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder endDate(Object endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder squadID(int squadID) {
      this.squadID = squadID;
      return this;
    }

    public Builder orgID(int orgID) {
      this.orgID = orgID;
      return this;
    }

    /**
     * The dates are checked here and again in the constructor, so the same message appears
     * whichever path is used.
     */
    public FetchCalendarsQuery build() {
      Utils.checkNotNull(startDate, "startDate == null");
      Utils.checkNotNull(endDate, "endDate == null");
      return new FetchCalendarsQuery(startDate, endDate, squadID, orgID);
    }
  }

  /**
   * Returns a fresh Builder with both dates unset and both ids at 0.
   */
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
    // Delegates to the library parser with this query and the given adapters. The adapters decide
    // how DateTime values become Java objects.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT. If DateTime needs a
    // custom adapter, use an overload that takes one.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries as false and withQueryDocument as true, as the three-argument
    // overload names them, so the full document is included along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // General form of the composer call. The two shorter overloads fix the flags to false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Immutable holder of the four operation variables. They are exposed both as typed getters and
   * as a name-to-value map, and marshaller() serializes them.
   */
  public static final class Variables extends Operation.Variables {
    private final Object startDate;

    private final Object endDate;

    private final int squadID;

    private final int orgID;

    /**
     * Insertion-ordered, so valueMap() lists the variables in declaration order: startDate,
     * endDate, squadID, orgID. Marked transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Object startDate, Object endDate, int squadID, int orgID) {
      this.startDate = startDate;
      this.endDate = endDate;
      this.squadID = squadID;
      this.orgID = orgID;
      // These keys match the $-names in QUERY_DOCUMENT and the variableName entries in the
      // response field arguments below. The two ints are autoboxed to Integer when stored.
      this.valueMap.put("startDate", startDate);
      this.valueMap.put("endDate", endDate);
      this.valueMap.put("squadID", squadID);
      this.valueMap.put("orgID", orgID);
    }

    public Object startDate() {
      return startDate;
    }

    public Object endDate() {
      return endDate;
    }

    public int squadID() {
      return squadID;
    }

    public int orgID() {
      return orgID;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add, remove or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Reads the final fields rather than valueMap. The two agree because the constructor fills
     * both from the same arguments.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The dates go through the DATETIME custom type, so the adapter chosen at compose time
          // decides their JSON form. The ints are written as plain numbers.
          writer.writeCustom("startDate", CustomType.DATETIME, startDate);
          writer.writeCustom("endDate", CustomType.DATETIME, endDate);
          writer.writeInt("squadID", squadID);
          writer.writeInt("orgID", orgID);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds the single currentUser object selected at the top of the
   * query.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor per selected field. The fourth argument, false, marks currentUser as
     * non-optional, which matches the constructor's null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("currentUser", "currentUser", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final CurrentUser currentUser;

    /**
     * Lazily filled caches for toString and hashCode. They are volatile so a value written by one
     * thread is visible to others. The separate boolean flag is needed because 0 is a legal hash
     * and cannot mean "not yet computed".
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CurrentUser currentUser) {
      this.currentUser = Utils.checkNotNull(currentUser, "currentUser == null");
    }

    public CurrentUser currentUser() {
      return this.currentUser;
    }

    /**
     * Writes this object out as a response tree by delegating to currentUser's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], currentUser.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. It embeds currentUser's toString, so the
      // whole nested tree is rendered in one string.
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
        // currentUser is never null after construction, so it is compared directly.
        return this.currentUser.equals(that.currentUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Follows the scheme shared by every model class here: start at 1, then for each field
      // multiply by 1000003 and XOR in that field's hash. For example, if currentUser hashes to 5,
      // h goes 1 to 1000003, and 1000003 ^ 5 gives 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= currentUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Converts a ResponseReader positioned at the response data into Data, reusing one CurrentUser
     * mapper for the nested read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CurrentUser.Mapper currentUserFieldMapper = new CurrentUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader to this callback, which delegates to the child
        // mapper. The result then goes through Data's constructor, which rejects null.
        final CurrentUser currentUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CurrentUser>() {
          @Override
          public CurrentUser read(ResponseReader reader) {
            return currentUserFieldMapper.map(reader);
          }
        });
        return new Data(currentUser);
      }
    }
  }

  /**
   * The current user node, carrying its GraphQL type name and the organisations list selected with
   * the orgID variable.
   */
  public static class CurrentUser {
    /**
     * The organisations descriptor records its orgId argument as a reference to the variable named
     * orgID, not as a literal, so the value comes from the operation's Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("organisations", "organisations", new UnmodifiableMapBuilder<String, Object>(1)
        .put("orgId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orgID")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required list. The constructor rejects null but accepts an empty list.
     */
    final List<Organisation> organisations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CurrentUser(String __typename, List<Organisation> organisations) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.organisations = Utils.checkNotNull(organisations, "organisations == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Organisation> organisations() {
      return this.organisations;
    }

    /**
     * Writes __typename first and organisations second, the same order as $responseFields. Each
     * list element delegates to its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], organisations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List given to the writer is the organisations list passed to writeList,
              // cast back to its element type.
              for (Organisation $item : (List<Organisation>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentUser{"
          + "__typename=" + __typename + ", "
          + "organisations=" + organisations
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
        // List equality compares element by element in order, so two users with the same
        // organisations in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.organisations.equals(that.organisations);
      }
      return false;
    }

    /**
     * With __typename hash t and organisations hash o, this yields ((1000003 ^ t) * 1000003) ^ o,
     * with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= organisations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CurrentUser> {
      final Organisation.Mapper organisationFieldMapper = new Organisation.Mapper();

      @Override
      public CurrentUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader is called once per element. Each element is read as an object and mapped
        // by the shared Organisation mapper.
        final List<Organisation> organisations = reader.readList($responseFields[1], new ResponseReader.ListReader<Organisation>() {
          @Override
          public Organisation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Organisation>() {
              @Override
              public Organisation read(ResponseReader reader) {
                return organisationFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null __typename or a null organisations list.
        return new CurrentUser(__typename, organisations);
      }
    }
  }

  /**
   * One organisation entry, carrying the calendar selected for the date range and squad.
   */
  public static class Organisation {
    /**
     * All three calendar arguments are variable references. The argument squadId points at the
     * variable spelled squadID, and both spellings must stay as they are for the reference to
     * match the Variables key.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("calendar", "calendar", new UnmodifiableMapBuilder<String, Object>(3)
        .put("startDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "startDate")
        .build())
        .put("endDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "endDate")
        .build())
        .put("squadId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "squadID")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Calendar calendar;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, so a null calendar read from the response fails here.
     */
    public Organisation(String __typename, Calendar calendar) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.calendar = Utils.checkNotNull(calendar, "calendar == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Calendar calendar() {
      return this.calendar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // calendar is a single object rather than a list, so it is written with writeObject.
          writer.writeObject($responseFields[1], calendar.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Organisation{"
          + "__typename=" + __typename + ", "
          + "calendar=" + calendar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Organisation) {
        Organisation that = (Organisation) o;
        return this.__typename.equals(that.__typename)
         && this.calendar.equals(that.calendar);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= calendar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Organisation> {
      final Calendar.Mapper calendarFieldMapper = new Calendar.Mapper();

      @Override
      public Organisation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested reader for calendar goes to the shared Calendar mapper. The result is
        // null-checked by the Organisation constructor.
        final Calendar calendar = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Calendar>() {
          @Override
          public Calendar read(ResponseReader reader) {
            return calendarFieldMapper.map(reader);
          }
        });
        return new Organisation(__typename, calendar);
      }
    }
  }

  /**
   * The calendar node, holding the list of events for the requested range.
   */
  public static class Calendar {
    /**
     * events is a non-optional list with no arguments. Its element shape is described by Event's
     * descriptors.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("events", "events", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Event> events;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * An empty events list is valid. Only null is rejected.
     */
    public Calendar(String __typename, List<Event> events) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.events = Utils.checkNotNull(events, "events == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Event> events() {
      return this.events;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Events are written in list order, each through its own marshaller.
          writer.writeList($responseFields[1], events, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Event $item : (List<Event>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Calendar{"
          + "__typename=" + __typename + ", "
          + "events=" + events
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Calendar) {
        Calendar that = (Calendar) o;
        // Event order matters for equality because List.equals compares position by position.
        return this.__typename.equals(that.__typename)
         && this.events.equals(that.events);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= events.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Calendar> {
      /**
       * Created once per Calendar mapper and reused for every event in the list.
       */
      final Event.Mapper eventFieldMapper = new Event.Mapper();

      @Override
      public Calendar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Event> events = reader.readList($responseFields[1], new ResponseReader.ListReader<Event>() {
          @Override
          public Event read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Event>() {
              @Override
              public Event read(ResponseReader reader) {
                return eventFieldMapper.map(reader);
              }
            });
          }
        });
        return new Calendar(__typename, events);
      }
    }
  }

  /**
   * One calendar event with its scalar fields. details, location and metadata may be null, and
   * every other reference field is required.
   */
  public static class Event {
    /**
     * The index order here is shared by the marshaller and the Mapper, which both address fields
     * by position, from 0 for __typename up to 12 for metadata. The fourth argument, true, marks
     * details, location and metadata as optional. startTime uses the DATETIME custom type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("details", "details", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAllDayEvent", "isAllDayEvent", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("teamIds", "teamIds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("teamNames", "teamNames", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("durationInSeconds", "durationInSeconds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("metadata", "metadata", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final String id;

    final String details;

    final String category;

    /**
     * Holds whatever Java type the DATETIME adapter produces. equals and hashCode rely on that
     * type's own equality.
     */
    final Object startTime;

    /**
     * Primitive, so it can never be null. Along with durationInSeconds, it is one of the two
     * fields that skip the null check.
     */
    final boolean isAllDayEvent;

    final String type;

    final String location;

    final List<Integer> teamIds;

    final List<String> teamNames;

    final int durationInSeconds;

    final String metadata;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required references are checked in declaration order, so the first missing one is named in
     * the exception message.
     */
    public Event(String __typename, String title, String id,
        String details, String category, Object startTime,
        boolean isAllDayEvent, String type, String location,
        List<Integer> teamIds, List<String> teamNames, int durationInSeconds,
        String metadata) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // details, location and metadata are stored without a check because their descriptors mark
      // them optional.
      this.details = details;
      this.category = Utils.checkNotNull(category, "category == null");
      this.startTime = Utils.checkNotNull(startTime, "startTime == null");
      this.isAllDayEvent = isAllDayEvent;
      this.type = Utils.checkNotNull(type, "type == null");
      this.location = location;
      this.teamIds = Utils.checkNotNull(teamIds, "teamIds == null");
      this.teamNames = Utils.checkNotNull(teamNames, "teamNames == null");
      this.durationInSeconds = durationInSeconds;
      this.metadata = metadata;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String id() {
      return this.id;
    }

    public String details() {
      return this.details;
    }

    public String category() {
      return this.category;
    }

    public Object startTime() {
      return this.startTime;
    }

    public boolean isAllDayEvent() {
      return this.isAllDayEvent;
    }

    public String type() {
      return this.type;
    }

    public String location() {
      return this.location;
    }

    public List<Integer> teamIds() {
      return this.teamIds;
    }

    public List<String> teamNames() {
      return this.teamNames;
    }

    public int durationInSeconds() {
      return this.durationInSeconds;
    }

    public String metadata() {
      return this.metadata;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], id);
          writer.writeString($responseFields[3], details);
          writer.writeString($responseFields[4], category);
          // The descriptor is cast to CustomTypeField because writeCustom needs the custom type to
          // pick the adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], startTime);
          writer.writeBoolean($responseFields[6], isAllDayEvent);
          writer.writeString($responseFields[7], type);
          writer.writeString($responseFields[8], location);
          // Team ids are written as ints and team names as strings, each list in its stored order.
          // Nothing here ties the lengths of the two lists together.
          writer.writeList($responseFields[9], teamIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Integer $item : (List<Integer>) items) {
                listItemWriter.writeInt($item);
              }
            }
          });
          writer.writeList($responseFields[10], teamNames, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          // durationInSeconds and metadata close the sequence at indexes 11 and 12.
          writer.writeInt($responseFields[11], durationInSeconds);
          writer.writeString($responseFields[12], metadata);
        }
      };
    }

    @Override
    public String toString() {
      // All thirteen fields are rendered, and null optional fields appear as "null".
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "id=" + id + ", "
          + "details=" + details + ", "
          + "category=" + category + ", "
          + "startTime=" + startTime + ", "
          + "isAllDayEvent=" + isAllDayEvent + ", "
          + "type=" + type + ", "
          + "location=" + location + ", "
          + "teamIds=" + teamIds + ", "
          + "teamNames=" + teamNames + ", "
          + "durationInSeconds=" + durationInSeconds + ", "
          + "metadata=" + metadata
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event) {
        Event that = (Event) o;
        // Optional fields use a null-aware comparison in which two nulls are equal. Required
        // fields call equals directly because the constructor guarantees they are non-null.
        return this.__typename.equals(that.__typename)
         && this.title.equals(that.title)
         && this.id.equals(that.id)
         && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
         && this.category.equals(that.category)
         && this.startTime.equals(that.startTime)
         && this.isAllDayEvent == that.isAllDayEvent
         && this.type.equals(that.type)
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
         && this.teamIds.equals(that.teamIds)
         && this.teamNames.equals(that.teamNames)
         && this.durationInSeconds == that.durationInSeconds
         && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Thirteen rounds of multiplying by 1000003 and XOR-ing overflow the int range quickly, and
      // Java wraps silently. Null optional fields contribute 0, the boolean contributes Boolean's
      // hash, and the duration contributes its own int value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= startTime.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isAllDayEvent).hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= teamIds.hashCode();
        h *= 1000003;
        h ^= teamNames.hashCode();
        h *= 1000003;
        h ^= durationInSeconds;
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the event's fields in index order and builds the Event in one constructor call. It
     * needs no child mapper because every field is a scalar or a list of scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<Event> {
      @Override
      public Event map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String id = reader.readString($responseFields[2]);
        final String details = reader.readString($responseFields[3]);
        final String category = reader.readString($responseFields[4]);
        // The cast is needed because readCustomType takes a CustomTypeField. The DATETIME adapter
        // turns the JSON value into startTime.
        final Object startTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final boolean isAllDayEvent = reader.readBoolean($responseFields[6]);
        final String type = reader.readString($responseFields[7]);
        final String location = reader.readString($responseFields[8]);
        // Each list element is read directly as a scalar, without an object reader.
        final List<Integer> teamIds = reader.readList($responseFields[9], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final List<String> teamNames = reader.readList($responseFields[10], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final int durationInSeconds = reader.readInt($responseFields[11]);
        final String metadata = reader.readString($responseFields[12]);
        // A required field that came back null fails here through the constructor's null checks.
        return new Event(__typename, title, id, details, category, startTime, isAllDayEvent, type, location, teamIds, teamNames, durationInSeconds, metadata);
      }
    }
  }
}
