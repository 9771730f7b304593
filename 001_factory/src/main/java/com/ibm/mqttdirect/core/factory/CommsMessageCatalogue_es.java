/*
 * Holds the Spanish texts of the communications subsystem's messages, each paired with a numeric
 * code kept as a string. The private constructor prevents instances, so the class is used only
 * through its static table and the static getContents accessor. That accessor hands back the whole
 * table at once, as rows of code and text, with no lookup by code inside this class. Texts carry
 * indexed placeholders such as {0} and {1}, which the caller fills with its own arguments when a
 * message is produced.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * Spanish message texts of the communications subsystem, keyed by message number.
 */
public class CommsMessageCatalogue_es
{
  private static final String[][] catalogue =
  {
    // Information messages
    { "0", "FMBD" },
    { "100", "Se ha creado el Gestor del subsistema de comunicaciones"},
    { "101", "Se ha creado e iniciado el asignador" },
    { "102", "Se ha inicializado la pila de protocolos {0}." },
    { "103", "Se ha iniciado la pila de protocolos {0}: {1}" },
    { "104", "Communication Manager: terminando." },
    { "105", "Se ha creado e iniciado el Gestor de canales NIO" },
    { "106", "Se ha detenido el asignador" },

    // Warning messages
    { "200", "Definici\u00f3n de pila de protocolos duplicada: {0}" },
    { "201", "Pila {0}: {1} no es un ancla de protocolo." },
    { "202", "Pila {0}: {1} no es un m\u00f3dulo de protocolo." },
    { "203", "Pila {0}: M\u00f3dulo {1} no encontrado." },
    { "204", "No hay una escucha remota definida." },
    
    { "300", "M\u00f3dulo {0}: falta el par\u00e1metro ''{1}''. Se utilizar\u00e1 el valor predeterminado {2}" },
    { "301", "M\u00f3dulo {0}: formato de par\u00e1metro incorrecto para ''{1}''. Se utilizar\u00e1 el valor predeterminado {2}" },
    { "302", "El m\u00f3dulo {0} ya existe para {1}"},
    { "303", "Excepci\u00f3n de clave cancelada NIO" },
    { "304", "M\u00f3dulo {0}: Cerrando conexi\u00f3n con {1}. No se han recibido datos tras la conexi\u00f3n." },
    { "305", "M\u00f3dulo {0}: Error de an\u00e1lisis de paquete. Cerrando conexi\u00f3n con {1}." },

    { "400", "Se ha cargado el archivo de propiedades del cliente SSL ''{0}''." },
    { "401", "No se ha encontrado el archivo de propiedades del cliente SSL ''{0}''." },


    // Severe messages
    { "1000", "No se puede crear Comms Manager, no se pueden revolver clases de m\u00f3dulo" },
    { "1001", "No se ha podido iniciar la pila de protocolos {0}, no se puede crear una instancia del ancla" },
    { "1002", "No se ha podido iniciar la pila de protocolos {0}, no se puede acceder al ancla" },
    { "1003", "No se ha encontrado la pila de protocolos ''{0}''" },
    { "1004", "No se ha podido crear una instancia del m\u00f3dulo de protocolo ''{0}''" },
    { "1005", "La descripci\u00f3n de pila no contiene m\u00f3dulos" },
    { "1006", "Formato incorrecto de par\u00e1metros en el m\u00f3dulo ''{0}''" },
    { "1007", "Pila de protocolos ''{0}'' no encontrada o no inicializada." },
    { "1008", "No se ha encontrado la pila de protocolos correspondiente para el m\u00f3dulo {0}." },
    { "1009", "Algunas pilas de protocolos no se han detenido." },
    { "1010", "Existen hebras zombie." },
    { "1011", "No se puede limpiar la pila, no est\u00e1 detenida." },
    { "1012", "La pila ya se ha iniciado." },
    { "1100", "M\u00f3dulo {0}: Error de E/S al acceder a la capa de red" },
    { "1101", "M\u00f3dulo {0}: ya se ha iniciado" },
    { "1102", "M\u00f3dulo {0}: falta el par\u00e1metro ''{1}''" },
    { "1103", "M\u00f3dulo {0}: formato incorrecto del par\u00e1metro ''{1}''" },
    { "1104", "M\u00f3dulo {0}: direcci\u00f3n desconocida ''{1}''" },
    { "1105", "M\u00f3dulo {0}: No se ha podido conectar con {1}" },
    { "1106", "M\u00f3dulo {0}: no se ha podido crear el socket: {1}" },
    { "1107", "M\u00f3dulo {0}: falta el par\u00e1metro ''{1}''" },
    { "1108", "M\u00f3dulo {0}: socket o FIFO ya no existe" },
    { "1109", "M\u00f3dulo {0}: no se ha podido crear paquete" },
    { "1110", "M\u00f3dulo {0}: no inicializado/disponible todav\u00eda" },
    { "1111", "M\u00f3dulo {0}: falta argumento ''{1}''" },
    { "1112", "M\u00f3dulo {0}: estado de protocolo no permitido" },
    { "1113", "M\u00f3dulo {0}: interrupci\u00f3n inesperada en la hebra" },
    { "1114", "M\u00f3dulo {0}: la entidad no existe" },
    { "1115", "M\u00f3dulo {0}: no hay m\u00e1s recursos" },
    { "1116", "M\u00f3dulo {0}: no se ha podido crear el selector" },
    { "1117", "Module {0}: Error al registrar un manejador de conexiones"},
    { "1118", "M\u00f3dulo {0}: formato de paquete incorrecto" },
    { "1119", "M\u00f3dulo {0}: estado no permitido" },
    { "1120", "M\u00f3dulo {0}: error de E/S al obtener secuencias" },
    { "1121", "M\u00f3dulo {0}: error de E/S al detener la aceptaci\u00f3n de conexiones" },
    { "1122", "M\u00f3dulo {0}: error de E/S al aceptar la conexi\u00f3n" },
    { "1123", "No se ha podido crear el escucha en el puerto {0}" },
    { "1124", "Escuchando en el puerto {0}" },
    { "1125", "Escuchando en el puerto {0} utilizando SSL" },
    // Reading a packet larger than the available memory
    { "1126", "Se ha intentado leer un paquete m\u00e1s grande que la memoria disponible. El cliente ser\u00e1 desconectado." },
    { "1127", "Problema de SSL con la escucha en el puerto {0}: ''{1}''.  Cerrando la escucha." },
    { "1128", "Se utilizar\u00e1 el almac\u00e9n de claves ''{0}'' para SSL" },

    // Dependency codes
    { "1200", "M\u00f3dulo {0}: No hay propiedades disponibles del m\u00f3dulo de proveedor {1}" },
    { "1201", "M\u00f3dulo {0}: Esperando un servicio fiable del m\u00f3dulo {1}" },
    { "1202", "M\u00f3dulo {0}: Esperando entrega de paquetes en orden del m\u00f3dulo {1}" },
    { "1203", "M\u00f3dulo {0}: Esperando tama\u00f1o de MTU de al menos {1} del m\u00f3dulo {2}" },

    // Protocol error messages
    { "3000", "M\u00f3dulo {0}: el paquete es demasiado grande para ser enviado: {1} > {2}" },
    { "3001", "M\u00f3dulo {0}: se ha recibido un paquete demasiado grande: {1} > {2}" },
    { "3002", "M\u00f3dulo {0}: se ha alcanzado el n\u00famero m\u00e1ximo de sesiones simult\u00e1neas: {1}" },
    { "3003", "M\u00f3dulo {0}: HashTable no inicializada" },
    { "3004", "M\u00f3dulo {0}: El puerto serie ya est\u00e1 en uso: {1}" },
    { "3005", "M\u00f3dulo {0}: Modalidad de puerto serie no soportada: {1}" },
    { "3006", "M\u00f3dulo {0}: Puerto serie no encontrado: {1}" },
    { "3007", "M\u00f3dulo {0}: Se esperaba paquete de conexi\u00f3n, se ha recibido {1}" },
    { "3008", "M\u00f3dulo {0}: Se ha alcanzado el n\u00famero m\u00e1ximo de retransmisiones: {1}. Cerrando pila." },
    { "3009", "M\u00f3dulo {0}: Ha fallado la validaci\u00f3n del Certificado X.509: {1}. Pila no iniciada." },
    { "3010", "M\u00f3dulo {0}: Fallo de autorizaci\u00f3n, denegado el acceso a los temas: Tipo de mensaje: {1}. Info X.509: {2}. IDcliente: {3}. Temas: {4}. Cerrando pila." },
    { "3011", "M\u00f3dulo {0}: Fallo de autorizaci\u00f3n, denegado el acceso a los temas: Tipo de mensaje: {1}. Info X.509: {2}. IDcliente: {3}. Temas: {4}. Manteniendo conectado el cliente." },
    { "3012", "M\u00f3dulo {0}: Fallo en la autorizaci\u00f3n: Info X.509: Info X.509: {1}, IDcliente: {2}. Cerrando pila." },
    { "3013", "M\u00f3dulo {0}: Fallo en la autorizaci\u00f3n: Info X.509: {1}. IDcliente: {2}. Cerrando pila." },
    { "3014", "M\u00f3dulo {0}: Problema SSL general, cerrando pila." },
    { "3015", "M\u00f3dulo {0}: Fallo en Reconocimiento SSL, cerrando pila." },
    { "3016", "Fallo en el inicio de SSL. El almac\u00e9n de claves no se puede utilizar ni puede ser nulo."  },
    { "3017", "M\u00f3dulo {0}: No se ha podido cargar la configuraci\u00f3n predeterminada de SSL/TLS. {1}"},
    { "3018", "Fallo en el inicio de SSL. El algoritmo configurado es desconocido. " },
    { "3019", "Fallo en el inicio de SSL. No se ha podido cargar un certificado en el almac\u00e9n de claves. "},
    { "3020", "Fallo en el inicio de SSL. No se ha encontrado el archivo de almac\u00e9n de claves."},
    { "3021", "Fallo en el inicio de SSL. Se ha producido un error de E/S al cargar el almac\u00e9n de claves."},
    { "3022", "Fallo en el inicio de SSL. No se puede recuperar el almac" + "\u00e9" + "n de claves, \u00bfest" + "\u00e1" + " seguro de que la contrase\u00f1a es la correcta?" },
    { "3023", "Fallo en el inicio de SSL. No se ha encontrado el proveedor de SSL."},
    { "3024", "Fallo en el inicio de SSL. Problema en la gesti\u00f3n de claves."},
    { "3025", "M\u00f3dulo {0}: Ha fallado la inicializaci\u00f3n de SSL. No se admite una o varias de las suites de codificaci\u00f3n activadas."},
    { "3026", "Fallo en el inicio de SSL. Problema con el almac\u00e9n de claves de Lotus Expeditor: {0}."},
    { "3027", "Fallo en el inicio de SSL. Truststore no se puede utilizar ni puede ser nulo." },
    { "3028", "Fallo en el inicio de SSL. No se ha podido cargar un certificado en el almac\u00e9n de claves "},
    { "3029", "Fallo en el inicio de SSL. No se ha encontrado el archivo de almac\u00e9n de claves."},
    { "3030", "Fallo en el inicio de SSL. Se ha producido un error de E/S al cargar el almac\u00e9n de claves."},

    // Module specific messages
    { "4000", "M\u00f3dulo {0}: Error al abrir la interfaz serie XBow."},
    { "4001", "M\u00f3dulo {0}: Desistiendo despu\u00e9s de intentar enviar datos {1} veces."},
    { "4002", "M\u00f3dulo {0}: Aceptando todos los tipos de paquetes TOS."},
    { "4003", "Module {0}: Error al crear una nueva pila de protocolo y adaptador local para {1} en {2}."},

    // Router communications manager messages
    { "5000", "M\u00f3dulo {0}: El escucha no acepta peticiones para descriptor de enlaces {1} en intermediario {2}" },
    { "5001", "Escucha no registrado para descriptor de enlaces {1} en intermediario {2}" },
    
    // Transmission control messages
    { "6000", "Error de control de transmisi\u00f3n." },
    { "6001", "Error de control de transmisi\u00f3n del ID de cliente ''{0}'': {1}." },
    { "6002", "Valor nulo proporcionado para el par\u00e1metro ''{0}'' en la hora de inicio de conexi\u00f3n especificada." },
    { "6003", "No se ha proporcionado ning\u00fan valor para el par\u00e1metro ''{0}'' en la hora de inicio de conexi\u00f3n especificada." },
    { "6004", "En la hora de inicio de conexi\u00f3n especificada, se ha proporcionado el valor ''{0}'' para el par\u00e1metro ''{1}'' en el \u00edndice {2}, pero tiene que ser el primer y \u00fanico elemento de la matriz: la matriz proporcionada es: {3}." },
    { "6005", "En la hora de inicio de conexi\u00f3n especificada, se ha proporcionado un valor negativo ({0}) para el par\u00e1metro ''{1}'' en el \u00edndice {2} en la matriz {3}; pero todos los valores deben ser positivos. " },
    { "6006", "El componente de control de transmisi\u00f3n no puede devolver el estado de transmisi\u00f3n porque no se ha iniciado o se ha detenido." },
    { "6009", "En la hora de inicio de conexi\u00f3n especificada, el valor ({0}) proporcionado para el par\u00e1metro ''{1}'' en el \u00edndice {2} en la matriz {3} es menor que  {4}, por tanto, es demasiado bajo. " },
    { "6010", "En la hora de inicio de conexi\u00f3n especificada, el valor ({0}) proporcionado para el par\u00e1metro ''{1}'' en el \u00edndice {2} en la matriz {3} es mayor que {4}, por tanto es demasiado alto. " },
    { "6012", "El control de transmisi\u00f3n debe iniciarse antes de llamar a este m\u00e9todo." },
    { "6013", "El control de transmisi\u00f3n debe detenerse antes de llamar a este m\u00e9todo. " },
    { "6016", "El control de transmisi\u00f3n no debe iniciarse antes de llamar a este m\u00e9todo. " },
    { "6017", "Las marcas de agua alta y baja de prioridad son iguales (valor {0}), pero deben ser distintas a menos que ambas sean cero." },
    { "6018", "Las marcas de agua alta y baja de volumen son iguales (valor {0}), pero deben ser distintas a menos que ambas sean cero." },
    { "6019", "La marca de agua baja de prioridad (valor {0}) es mayor que la alta (valor {1})." },
    { "6020", "La marca de agua de bajo volumen (valor {0}) es mayor que la alta (valor {1})." },
    { "6021", "El control de transmisi\u00f3n ha recibido esta excepci\u00f3n ''{0}'', mientras planificaba el temporizador* ''{1}''." },

    // Client messages
    { "6030", "Cliente ''{0}'': se est\u00e1 deteniendo despu\u00e9s del error muy grave de control de transmisi\u00f3n."},
    { "6031", "Conectando el ID de cliente ''{0}''. "},
    { "6032", "Desconectando el ID de cliente ''{0}''. "},
    { "6033", "El ID de cliente ''{0}'' est\u00e1 deteniendo los flujos salientes."},
    { "6034", "El ID de cliente ''{0}'' est\u00e1 reiniciando los flujos salientes."},
    { "6035", "El ID de cliente ''{0}'' est\u00e1 actualizando los par\u00e1metros de reintento de desconexi\u00f3n."},
    { "6036", "Cliente ''{0}'': estableciendo la pol\u00edtica de control de transmisi\u00f3n ''{1}''."},
    { "6037", "Cliente ''{0}'': control de transmisi\u00f3n iniciado."},
    { "6038", "Cliente ''{0}'': control de transmisi\u00f3n detenido."},
    { "6039", "Cliente ''{0}'': revirtiendo la pol\u00edtica de control de transmisi\u00f3n ''{1}''."},
    { "6040", "Cliente ''{0}'': definiendo los flujos como conectados, sustituyendo la pol\u00edtica de control de transmisi\u00f3n actual. "},
    { "6041", "Cliente ''{0}'': definiendo los flujos como desconectados, sustituyendo la pol\u00edtica de control de transmisi\u00f3n actual. "}
  };

  /**
   * Constructor.  Not meant to be instantiated.
   */
  private CommsMessageCatalogue_es()
  {
    // Empty constructor for utility class
  }

  /**
   * Get the contents of this catalogue.
   * @return  Array indicating the contents of this catalogue.
   */
  public static Object[][] getContents()
  {
    // Returns the same static array object on every call, seen as Object[][] through Java array
    // covariance, so each row still has code at index 0 and text at index 1. Because the array's
    // runtime type is String[][], storing a non-String element through the returned reference
    // would throw ArrayStoreException. The texts use java.text.MessageFormat pattern syntax, in
    // which a doubled single quote prints as one quote. For example, entry 300 formatted with the
    // arguments "tcp", "puerto" and "10" gives: Módulo tcp: falta el parámetro 'puerto'. Se
    // utilizará el valor predeterminado 10.
    return catalogue;
  }
}
