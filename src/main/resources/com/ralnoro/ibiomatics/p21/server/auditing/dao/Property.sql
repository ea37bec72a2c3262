create table if not exists PROPERTY (
    ENTITYID varchar(255) not null,
    NAMESPACE varchar(255) not null,
    NAME varchar(255) not null,
    PROPVALUE clob not null
)
