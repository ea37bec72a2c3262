create table if not exists SIGNATURE (
    ENTITYID varchar(255) not null,
    VERSION integer not null,
    USERID varchar(255) not null,
    REASON varchar(4000),
    SIGNDATE timestamp not null
)
